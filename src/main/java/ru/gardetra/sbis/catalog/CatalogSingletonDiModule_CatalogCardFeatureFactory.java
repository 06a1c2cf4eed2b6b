/*
 * Dagger factory for the catalog card feature. get() calls the module's catalogCardFeature and
 * rejects null, so the plugin's card feature must be available when this runs.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogCardFeatureFactory implements Factory<CatalogCardFeature> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_CatalogCardFeatureFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogCardFeature get() {
    return catalogCardFeature(module);
  }

  public static CatalogSingletonDiModule_CatalogCardFeatureFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_CatalogCardFeatureFactory(module);
  }

  public static CatalogCardFeature catalogCardFeature(CatalogSingletonDiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for this
    // non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.catalogCardFeature());
  }
}
