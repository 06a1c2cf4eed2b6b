/*
 * Wraps the CompanyGalleryModule method that builds a GalleryRepository from the platform folder
 * manager in Dagger's Factory interface. The factory keeps the module and a manager provider. It
 * resolves the provider on each get() and hands the manager through the static helper to the
 * module. A null result is rejected. Both the list command factory and the wrapper factory draw
 * repositories from here.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyFolderManager;
import ru.obnera.domain.gallery.command.GalleryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideRepository$obnera_domain_gallery_registry_releaseFactory implements Factory<GalleryRepository> {
  private final CompanyGalleryModule module;

  /**
   * Supplies the CompanyFolderManager through which the repository queries folders.
   */
  private final Provider<CompanyFolderManager> managerProvider;

  public CompanyGalleryModule_ProvideRepository$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<CompanyFolderManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public GalleryRepository get() {
    // The manager is resolved before the module is called, once per get().
    return provideRepository$obnera_domain_gallery_registry_release(module, managerProvider.get());
  }

  public static CompanyGalleryModule_ProvideRepository$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<CompanyFolderManager> managerProvider) {
    return new CompanyGalleryModule_ProvideRepository$obnera_domain_gallery_registry_releaseFactory(module, managerProvider);
  }

  public static GalleryRepository provideRepository$obnera_domain_gallery_registry_release(CompanyGalleryModule instance, CompanyFolderManager manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$obnera_domain_gallery_registry_release(manager));
  }
}
