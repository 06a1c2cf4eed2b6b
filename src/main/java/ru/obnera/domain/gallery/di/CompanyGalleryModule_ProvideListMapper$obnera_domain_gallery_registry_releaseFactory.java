/*
 * Wraps the CompanyGalleryModule method that builds a GalleryListMapper in Dagger's Factory
 * interface. The factory keeps the module and a Context provider. It resolves the provider on each
 * get() and passes the Context through the static helper to the module. A null result is rejected.
 */
package ru.obnera.domain.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.obnera.domain.gallery.command.GalleryListMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideListMapper$obnera_domain_gallery_registry_releaseFactory implements Factory<GalleryListMapper> {
  private final CompanyGalleryModule module;

  /**
   * The Context provider is backed by the component's CommonSingletonComponent dependency.
   */
  private final Provider<Context> contextProvider;

  public CompanyGalleryModule_ProvideListMapper$obnera_domain_gallery_registry_releaseFactory(CompanyGalleryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryListMapper get() {
    // The Context is read anew on every call.
    return provideListMapper$obnera_domain_gallery_registry_release(module, contextProvider.get());
  }

  public static CompanyGalleryModule_ProvideListMapper$obnera_domain_gallery_registry_releaseFactory create(CompanyGalleryModule module, Provider<Context> contextProvider) {
    return new CompanyGalleryModule_ProvideListMapper$obnera_domain_gallery_registry_releaseFactory(module, contextProvider);
  }

  public static GalleryListMapper provideListMapper$obnera_domain_gallery_registry_release(CompanyGalleryModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$obnera_domain_gallery_registry_release(context));
  }
}
