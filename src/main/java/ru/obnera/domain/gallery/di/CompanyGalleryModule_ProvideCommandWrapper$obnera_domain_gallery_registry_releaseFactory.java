/*
 * Wraps the CompanyGalleryModule method that builds a GalleryCommandWrapper in Dagger's Factory
 * interface. The factory keeps the module and two providers, one for the repository and one for
 * the list command. On get() it resolves both providers and passes the results to the static
 * helper. The helper calls the module and rejects a null result. Since both providers are resolved
 * on every call, each wrapper can receive fresh dependencies if those providers are unscoped.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.gallery.command.GalleryCommandWrapper;
import ru.obnera.domain.gallery.command.GalleryListCommand;
import ru.obnera.domain.gallery.command.GalleryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideCommandWrapper$obnera_domain_gallery_registry_releaseFactory implements Factory<GalleryCommandWrapper> {
  /**
   * The module is fixed at construction and reused for every wrapper built here.
   */
  private final CompanyGalleryModule module;

  /**
   * Supplies the repository the wrapper uses for photo totals.
   */
  private final Provider<GalleryRepository> repositoryProvider;

  /**
   * Supplies the list command the wrapper uses for folder lists.
   */
  private final Provider<GalleryListCommand> listCommandProvider;

  public CompanyGalleryModule_ProvideCommandWrapper$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider, Provider<GalleryListCommand> listCommandProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public GalleryCommandWrapper get() {
    // The repository is resolved before the list command. If either provider throws, the module is
    // never called.
    return provideCommandWrapper$obnera_domain_gallery_registry_release(module, repositoryProvider.get(), listCommandProvider.get());
  }

  public static CompanyGalleryModule_ProvideCommandWrapper$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider, Provider<GalleryListCommand> listCommandProvider) {
    return new CompanyGalleryModule_ProvideCommandWrapper$obnera_domain_gallery_registry_releaseFactory(module, repositoryProvider, listCommandProvider);
  }

  /**
   * Lets callers build a wrapper from dependencies they already hold, without going through
   * providers.
   */
  public static GalleryCommandWrapper provideCommandWrapper$obnera_domain_gallery_registry_release(CompanyGalleryModule instance, GalleryRepository repository, GalleryListCommand listCommand) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$obnera_domain_gallery_registry_release(repository, listCommand));
  }
}
