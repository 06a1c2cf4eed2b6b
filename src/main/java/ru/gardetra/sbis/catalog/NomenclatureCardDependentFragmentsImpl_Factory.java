/*
 * Builds NomenclatureCardDependentFragmentsImpl from three providers: application Context,
 * CatalogScreensFeature and BarcodeFeature. get() asks every provider for a value on each call and
 * constructs a new instance, so nothing is cached here. newInstance lets a caller that already
 * holds the three values build an instance directly.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;

/**
 * Empty ScopeMetadata marks the binding as unscoped, matching the fresh instance built on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardDependentFragmentsImpl_Factory implements Factory<NomenclatureCardDependentFragmentsImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

  /**
   * The constructor this feeds takes a nullable BarcodeFeature, so this provider may return null,
   * and no null check is applied before construction.
   */
  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  public NomenclatureCardDependentFragmentsImpl_Factory(Provider<Context> appContextProvider,
      Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.appContextProvider = appContextProvider;
    this.catalogScreensFeatureProvider = catalogScreensFeatureProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  public NomenclatureCardDependentFragmentsImpl get() {
    return newInstance(appContextProvider.get(), catalogScreensFeatureProvider.get(), barcodeFeatureProvider.get());
  }

  public static NomenclatureCardDependentFragmentsImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new NomenclatureCardDependentFragmentsImpl_Factory(appContextProvider, catalogScreensFeatureProvider, barcodeFeatureProvider);
  }

  public static NomenclatureCardDependentFragmentsImpl newInstance(Context appContext,
      CatalogScreensFeature catalogScreensFeature, BarcodeFeature barcodeFeature) {
    return new NomenclatureCardDependentFragmentsImpl(appContext, catalogScreensFeature, barcodeFeature);
  }
}
