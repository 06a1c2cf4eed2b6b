/*
 * Dagger factory that returns the module's catalog screens feature and rejects null. The module
 * needs no inputs, so only the module instance is stored.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogScreensFeatureFactory implements Factory<CatalogScreensFeature> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_CatalogScreensFeatureFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogScreensFeature get() {
    // Delegates to the static method so that the component can also call it directly, without a
    // factory.
    return catalogScreensFeature(module);
  }

  public static CatalogSingletonDiModule_CatalogScreensFeatureFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_CatalogScreensFeatureFactory(module);
  }

  public static CatalogScreensFeature catalogScreensFeature(CatalogSingletonDiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.catalogScreensFeature());
  }
}
