/*
 * Wraps the CompanyGalleryModule method that supplies the platform CompanyFolderManager in
 * Dagger's Factory interface. The factory needs no other dependency and holds only the module.
 * Each get() asks the module again, and a null result is rejected. The repository factory depends
 * on the manager this factory supplies.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CompanyFolderManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideCompanyFolderManager$obnera_domain_gallery_registry_releaseFactory implements Factory<CompanyFolderManager> {
  private final CompanyGalleryModule module;

  public CompanyGalleryModule_ProvideCompanyFolderManager$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module) {
    this.module = module;
  }

  @Override
  public CompanyFolderManager get() {
    // Nothing is cached here. Each call reaches the module, which asks the platform for the
    // instance.
    return provideCompanyFolderManager$obnera_domain_gallery_registry_release(module);
  }

  public static CompanyGalleryModule_ProvideCompanyFolderManager$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module) {
    return new CompanyGalleryModule_ProvideCompanyFolderManager$obnera_domain_gallery_registry_releaseFactory(module);
  }

  public static CompanyFolderManager provideCompanyFolderManager$obnera_domain_gallery_registry_release(CompanyGalleryModule instance) {
    // Throws NullPointerException when the platform call returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyFolderManager$obnera_domain_gallery_registry_release());
  }
}
