/*
 * Wraps the CompanyGalleryModule method that builds a GalleryListCommand in Dagger's Factory
 * interface. The factory keeps the module and providers for the repository and the mapper. On
 * every get() it resolves both providers and passes the results through the static helper to the
 * module. The helper rejects a null result. The command built here feeds the wrapper factory, so
 * its dependencies are resolved each time a wrapper is built.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.gallery.command.GalleryListCommand;
import ru.obnera.domain.gallery.command.GalleryListMapper;
import ru.obnera.domain.gallery.command.GalleryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideListCommand$obnera_domain_gallery_registry_releaseFactory implements Factory<GalleryListCommand> {
  private final CompanyGalleryModule module;

  /**
   * Supplies the source of platform folder records that the command reads.
   */
  private final Provider<GalleryRepository> repositoryProvider;

  /**
   * Supplies the mapper that turns each non-empty folder into a GalleryFolder.
   */
  private final Provider<GalleryListMapper> mapperProvider;

  public CompanyGalleryModule_ProvideListCommand$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider, Provider<GalleryListMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GalleryListCommand get() {
    // The repository is resolved before the mapper. If either provider throws, no command is
    // built.
    return provideListCommand$obnera_domain_gallery_registry_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static CompanyGalleryModule_ProvideListCommand$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<GalleryRepository> repositoryProvider, Provider<GalleryListMapper> mapperProvider) {
    return new CompanyGalleryModule_ProvideListCommand$obnera_domain_gallery_registry_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static GalleryListCommand provideListCommand$obnera_domain_gallery_registry_release(CompanyGalleryModule instance, GalleryRepository repository, GalleryListMapper mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$obnera_domain_gallery_registry_release(repository, mapper));
  }
}
