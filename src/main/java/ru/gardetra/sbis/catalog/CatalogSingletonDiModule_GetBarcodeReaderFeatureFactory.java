/*
 * Dagger factory for the optional barcode feature. get() pulls the dependencies from their
 * provider and asks the module, which asks the dependencies. Unlike the non-nullable factories, it
 * has no null check, so a missing feature reaches callers as null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory implements Factory<BarcodeFeature> {
  private final CatalogSingletonDiModule module;

  /**
   * Resolved anew on each get(); the factory itself does not store the dependencies object.
   */
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public BarcodeFeature get() {
    // May return null when the application has no barcode feature.
    return getBarcodeReaderFeature(module, catalogModuleDependenciesProvider.get());
  }

  /**
   * Static entry point that the generated component uses to create the factory.
   */
  public static CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(module, catalogModuleDependenciesProvider);
  }

  public static BarcodeFeature getBarcodeReaderFeature(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // @Nullable binding: a null from the module is passed on as is.
    return instance.getBarcodeReaderFeature(catalogModuleDependencies);
  }
}
