/*
 * Supplies NomenclatureVMFactory instances to a Dagger graph by holding twenty providers and
 * passing their values, in a fixed order, to the NomenclatureVMFactory constructor. create builds
 * the factory once; each get then resolves every provider afresh and hands the values to
 * newInstance. The scope metadata names a per-feature layer scope, but this class keeps no
 * instance itself, so any reuse comes from whatever wraps it in the component. Unlike a module
 * provider, construction here goes straight through the constructor with no null check on the
 * result.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

/**
 * Records the scope and the Named qualifier used by some inputs; the factory itself does not
 * enforce either.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NomenclatureVMFactory_Factory implements Factory<NomenclatureVMFactory> {
  private final Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider;

  private final Provider<NomenclatureIdentifier> nomIdentifierProvider;

  private final Provider<UUID> nomenclatureParentUUIDProvider;

  private final Provider<CatalogCardFeature.PrefilledFields> prefilledFieldsProvider;

  private final Provider<JsonRichTextConverter> jsonRichTextConverterProvider;

  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  /**
   * needDisplayReports through closeAfterSave are five Boolean providers with the same type, so
   * only their position in the constructor and in newInstance keeps them apart; swapping two
   * compiles but passes the wrong flag.
   */
  private final Provider<Boolean> needDisplayReportsProvider;

  private final Provider<Boolean> editModeActiveProvider;

  private final Provider<Boolean> showStockFloorPriceProvider;

  private final Provider<Boolean> restrictTransitionToCodesProvider;

  private final Provider<Boolean> closeAfterSaveProvider;

  /**
   * Unboxed to int in get(), so a null from this provider fails with NullPointerException, as do
   * the Boolean providers above.
   */
  private final Provider<Integer> descriptionMaxLinesProvider;

  private final Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  private final Provider<CurrentWarehouseProvider> currentWarehouseProvider;

  private final Provider<ReviewFeature> reviewFeatureProvider;

  private final Provider<CatalogStatsFeature> statsFeatureProvider;

  /**
   * Each provider here is an independent dependency; none of them is read until get() runs.
   */
  private final Provider<ImageSelectorHelper> imageSelectorHelperProvider;

  private final Provider<InternalCatalogScopeChecker> catalogScopeCheckerProvider;

  /**
   * Only assigns the twenty providers; no dependency is resolved and no argument is checked for
   * null here.
   */
  public NomenclatureVMFactory_Factory(
      Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider,
      Provider<NomenclatureIdentifier> nomIdentifierProvider,
      Provider<UUID> nomenclatureParentUUIDProvider,
      Provider<CatalogCardFeature.PrefilledFields> prefilledFieldsProvider,
      Provider<JsonRichTextConverter> jsonRichTextConverterProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<Boolean> needDisplayReportsProvider, Provider<Boolean> editModeActiveProvider,
      Provider<Boolean> showStockFloorPriceProvider,
      Provider<Boolean> restrictTransitionToCodesProvider, Provider<Boolean> closeAfterSaveProvider,
      Provider<Integer> descriptionMaxLinesProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CurrentWarehouseProvider> currentWarehouseProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<CatalogStatsFeature> statsFeatureProvider,
      Provider<ImageSelectorHelper> imageSelectorHelperProvider,
      Provider<InternalCatalogScopeChecker> catalogScopeCheckerProvider) {
    this.nomenclatureCardDataSourceProvider = nomenclatureCardDataSourceProvider;
    this.nomIdentifierProvider = nomIdentifierProvider;
    this.nomenclatureParentUUIDProvider = nomenclatureParentUUIDProvider;
    this.prefilledFieldsProvider = prefilledFieldsProvider;
    this.jsonRichTextConverterProvider = jsonRichTextConverterProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.needDisplayReportsProvider = needDisplayReportsProvider;
    this.editModeActiveProvider = editModeActiveProvider;
    this.showStockFloorPriceProvider = showStockFloorPriceProvider;
    this.restrictTransitionToCodesProvider = restrictTransitionToCodesProvider;
    this.closeAfterSaveProvider = closeAfterSaveProvider;
    this.descriptionMaxLinesProvider = descriptionMaxLinesProvider;
    this.fragmentEmbeddingProvider = fragmentEmbeddingProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.currentWarehouseProvider = currentWarehouseProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
    this.statsFeatureProvider = statsFeatureProvider;
    this.imageSelectorHelperProvider = imageSelectorHelperProvider;
    // Last of the twenty assignments; the field order mirrors the constructor parameters, which
    // get() repeats when calling newInstance.
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
  }

  /**
   * Every call resolves all twenty providers from left to right, so a failing provider stops the
   * call before construction and later providers are not read.
   */
  @Override
  public NomenclatureVMFactory get() {
    // Boolean and Integer values are unboxed as they are passed to newInstance, so the five flags
    // and the description line limit cannot be null at this point.
    return newInstance(nomenclatureCardDataSourceProvider.get(), nomIdentifierProvider.get(), nomenclatureParentUUIDProvider.get(), prefilledFieldsProvider.get(), jsonRichTextConverterProvider.get(), externalNavigationEventsProvider.get(), needDisplayReportsProvider.get(), editModeActiveProvider.get(), showStockFloorPriceProvider.get(), restrictTransitionToCodesProvider.get(), closeAfterSaveProvider.get(), descriptionMaxLinesProvider.get(), fragmentEmbeddingProvider.get(), networkUtilsProvider.get(), barcodeFeatureProvider.get(), currentWarehouseProvider.get(), reviewFeatureProvider.get(), statsFeatureProvider.get(), imageSelectorHelperProvider.get(), catalogScopeCheckerProvider.get());
  }

  /**
   * Static entry point for building the factory, equivalent to calling the constructor with the
   * same arguments.
   */
  public static NomenclatureVMFactory_Factory create(
      Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider,
      Provider<NomenclatureIdentifier> nomIdentifierProvider,
      Provider<UUID> nomenclatureParentUUIDProvider,
      Provider<CatalogCardFeature.PrefilledFields> prefilledFieldsProvider,
      Provider<JsonRichTextConverter> jsonRichTextConverterProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<Boolean> needDisplayReportsProvider, Provider<Boolean> editModeActiveProvider,
      Provider<Boolean> showStockFloorPriceProvider,
      Provider<Boolean> restrictTransitionToCodesProvider, Provider<Boolean> closeAfterSaveProvider,
      Provider<Integer> descriptionMaxLinesProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<CurrentWarehouseProvider> currentWarehouseProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<CatalogStatsFeature> statsFeatureProvider,
      Provider<ImageSelectorHelper> imageSelectorHelperProvider,
      Provider<InternalCatalogScopeChecker> catalogScopeCheckerProvider) {
    // Argument order matches the constructor, which matches the field declarations above.
    return new NomenclatureVMFactory_Factory(nomenclatureCardDataSourceProvider, nomIdentifierProvider, nomenclatureParentUUIDProvider, prefilledFieldsProvider, jsonRichTextConverterProvider, externalNavigationEventsProvider, needDisplayReportsProvider, editModeActiveProvider, showStockFloorPriceProvider, restrictTransitionToCodesProvider, closeAfterSaveProvider, descriptionMaxLinesProvider, fragmentEmbeddingProvider, networkUtilsProvider, barcodeFeatureProvider, currentWarehouseProvider, reviewFeatureProvider, statsFeatureProvider, imageSelectorHelperProvider, catalogScopeCheckerProvider);
  }

  /**
   * Public static so code that already holds the values can build the view-model factory without
   * providers; it adds nothing beyond the constructor call.
   */
  public static NomenclatureVMFactory newInstance(
      NomenclatureCardDataSourceProvider nomenclatureCardDataSourceProvider,
      NomenclatureIdentifier nomIdentifier, UUID nomenclatureParentUUID,
      CatalogCardFeature.PrefilledFields prefilledFields, JsonRichTextConverter jsonRichTextConverter,
      ExternalNavigationEvents externalNavigationEvents, boolean needDisplayReports,
      boolean editModeActive, boolean showStockFloorPrice, boolean restrictTransitionToCodes,
      boolean closeAfterSave, int descriptionMaxLines,
      NomenclatureEmbeddingFragmentProvider fragmentEmbeddingProvider, NetworkUtils networkUtils,
      BarcodeFeature barcodeFeature, CurrentWarehouseProvider currentWarehouseProvider,
      ReviewFeature reviewFeature, CatalogStatsFeature statsFeature,
      ImageSelectorHelper imageSelectorHelper, InternalCatalogScopeChecker catalogScopeChecker) {
    // Calls the constructor directly, so whatever checks exist are those inside
    // NomenclatureVMFactory; the argument order here must stay in step with that constructor's
    // parameters.
    return new NomenclatureVMFactory(nomenclatureCardDataSourceProvider, nomIdentifier, nomenclatureParentUUID, prefilledFields, jsonRichTextConverter, externalNavigationEvents, needDisplayReports, editModeActive, showStockFloorPrice, restrictTransitionToCodes, closeAfterSave, descriptionMaxLines, fragmentEmbeddingProvider, networkUtils, barcodeFeature, currentWarehouseProvider, reviewFeature, statsFeature, imageSelectorHelper, catalogScopeChecker);
  }
}
