/*
 * Wraps the CompanyGalleryModule method that supplies the default GalleryListFilter in Dagger's
 * Factory interface. The factory holds only the module. Each get() asks the module for a filter
 * and rejects a null result. The module's filter has a null companyUuid, meaning all companies.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.gallery.command.GalleryListFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideFilter$obnera_domain_gallery_registry_releaseFactory implements Factory<GalleryListFilter> {
  private final CompanyGalleryModule module;

  public CompanyGalleryModule_ProvideFilter$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryListFilter get() {
    // Each call yields a new filter from the module.
    return provideFilter$obnera_domain_gallery_registry_release(module);
  }

  public static CompanyGalleryModule_ProvideFilter$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module) {
    return new CompanyGalleryModule_ProvideFilter$obnera_domain_gallery_registry_releaseFactory(module);
  }

  public static GalleryListFilter provideFilter$obnera_domain_gallery_registry_release(CompanyGalleryModule instance) {
    // Throws NullPointerException if the module returns null, so the component never exposes a
    // null filter.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$obnera_domain_gallery_registry_release());
  }
}
