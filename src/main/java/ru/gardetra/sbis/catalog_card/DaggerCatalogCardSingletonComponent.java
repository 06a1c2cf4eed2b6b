/*
 * Builds the catalog card's object graph in two layers and fills a nomenclature fragment from it.
 * factory().create checks its three inputs and builds the singleton component, whose initialize
 * turns each outside dependency into a Provider once. nomenclatureComponentBuilder() returns a
 * per-screen builder that collects the fragment's arguments, checks the required ones in build(),
 * and makes a NomenclatureComponentImpl that stacks screen-level providers on the singleton's
 * providers. inject(NomenclatureFragment) then sets the fragment's view model, router, scroll
 * helper, tooltip, image selector and viewer factory, so the calls must run in the order create,
 * builder, setters, build, inject.
 */
package ru.gardetra.sbis.catalog_card;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureComponent;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_NeedDisplayReportsFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideFileUriUtilFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideImageSelectorHelperFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideRouterFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureVMFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureVMFactory_Factory;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment_MembersInjector;
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerFragment;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature;

/**
 * Entry point for the catalog card graph; it holds no state, and its nested classes reach each
 * other's private fields because they share this outer class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogCardSingletonComponent {
  // Private so that the only way in is the static factory() method.
  private DaggerCatalogCardSingletonComponent() {
  }

  // Returns a new stateless Factory on each call, so several independent singleton components can
  // be made if a caller asks more than once.
  public static CatalogCardSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CatalogCardSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Each argument is null-checked before any wiring, so a missing input fails here with a
     * NullPointerException rather than later inside a provider. Every call also creates its own
     * CatalogCardSingletonDiModule, so module state is never shared between two components.
     */
    @Override
    public CatalogCardSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        CatalogCardModuleDependencies catalogCardModuleDependencies, Context appContext) {
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(catalogCardModuleDependencies);
      Preconditions.checkNotNull(appContext);
      return new CatalogCardSingletonComponentImpl(new CatalogCardSingletonDiModule(), catalogCardModuleDependencies, commonSingletonComponent, appContext);
    }
  }

  // Long-lived component that owns the providers shared by every screen component built from it.
  // Screen components read its private provider fields directly, so these must be assigned in
  // initialize before the first builder is requested.
  public static final class CatalogCardSingletonComponentImpl extends CatalogCardSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CatalogCardModuleDependencies catalogCardModuleDependencies;

    private final CatalogCardSingletonDiModule catalogCardSingletonDiModule;

    /**
     * Self-reference handed to each NomenclatureComponentBuilder so the child component can reach
     * this component's providers.
     */
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl = this;

    /**
     * The type is fully qualified because a nested class below has the same simple name and would
     * otherwise shadow it.
     */
    private Provider<ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider;

    private Provider<Context> appContextProvider;

    private Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider;

    private Provider<JsonRichTextConverter> jsonRichTextConverterProvider;

    private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

    /**
     * Its get() may return null, because the matching dependency method is nullable and is passed
     * through without a check.
     */
    private Provider<NomenclatureEmbeddingFragmentProvider> getNomenclatureEmbeddingProvider;

    private Provider<CommonSingletonComponent> commonSingletonComponentProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<BarcodeFeature> getBarcodeFeatureProvider;

    private Provider<CurrentWarehouseProvider> getCurrentWarehouseProvider;

    private Provider<ReviewFeature> reviewFeatureProvider;

    private Provider<CatalogStatsFeature> catalogStatsFeatureProvider;

    private Provider<MediaSelectionFeature> mediaSelectionInterfaceProvider;

    private Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

    /**
     * Fields are stored before initialize runs, because scrollHelper() and the screen components
     * read catalogCardSingletonDiModule, commonSingletonComponent and
     * catalogCardModuleDependencies directly.
     */
    private CatalogCardSingletonComponentImpl(CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
        CatalogCardModuleDependencies catalogCardModuleDependenciesParam,
        CommonSingletonComponent commonSingletonComponentParam, Context appContextParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      this.catalogCardSingletonDiModule = catalogCardSingletonDiModuleParam;
      initialize(catalogCardSingletonDiModuleParam, catalogCardModuleDependenciesParam, commonSingletonComponentParam, appContextParam);

    }

    /**
     * Not cached: each call asks the module again, and injection calls this twice (once for the
     * fragment, once for the router). The two callers share an instance only if the module method
     * itself returns one.
     */
    private ScrollHelper scrollHelper() {
      return CatalogCardSingletonDiModule_ScrollHelperFactory.scrollHelper(catalogCardSingletonDiModule, commonSingletonComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
        final CatalogCardModuleDependencies catalogCardModuleDependenciesParam,
        final CommonSingletonComponent commonSingletonComponentParam, final Context appContextParam) {
      // Providers backed by catalogCardModuleDependencies hold only a reference and call the
      // matching dependency method on every get(), so they see whatever that object returns at
      // that moment.
      this.nomenclatureCardDataSourceProvider = new NomenclatureCardDataSourceProvider(catalogCardModuleDependenciesParam);
      // InstanceFactory.create does not accept null; appContext has already passed the null check
      // in create.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.decoratedLinkFeatureProvider = new DecoratedLinkFeatureProvider(catalogCardModuleDependenciesParam);
      // DoubleCheck builds the converter once, on the first get(), from the app context and the
      // decorated link feature; every later get() returns that same object for the life of this
      // component.
      this.jsonRichTextConverterProvider = DoubleCheck.provider(CatalogCardSingletonDiModule_JsonRichTextConverterFactory.create(catalogCardSingletonDiModuleParam, appContextProvider, decoratedLinkFeatureProvider));
      this.externalNavigationEventsProvider = new ExternalNavigationEventsProvider(catalogCardModuleDependenciesParam);
      this.getNomenclatureEmbeddingProvider = new GetNomenclatureEmbeddingProviderProvider(catalogCardModuleDependenciesParam);
      this.commonSingletonComponentProvider = InstanceFactory.create(commonSingletonComponentParam);
      // Not wrapped in DoubleCheck, so every get() calls the module method again with the common
      // singleton component.
      this.networkUtilsProvider = CatalogCardSingletonDiModule_NetworkUtilsFactory.create(catalogCardSingletonDiModuleParam, commonSingletonComponentProvider);
      this.getBarcodeFeatureProvider = new GetBarcodeFeatureProvider(catalogCardModuleDependenciesParam);
      this.getCurrentWarehouseProvider = new GetCurrentWarehouseProviderProvider(catalogCardModuleDependenciesParam);
      this.reviewFeatureProvider = new ReviewFeatureProvider(catalogCardModuleDependenciesParam);
      this.catalogStatsFeatureProvider = new CatalogStatsFeatureProvider(catalogCardModuleDependenciesParam);
      this.mediaSelectionInterfaceProvider = new MediaSelectionInterfaceProvider(catalogCardModuleDependenciesParam);
      // Cached the same way as the converter, so every screen component built from this singleton
      // shares one scope checker.
      this.internalCatalogScopeCheckerProvider = DoubleCheck.provider(CatalogCardSingletonDiModule_InternalCatalogScopeCheckerFactory.create(catalogCardSingletonDiModuleParam));
    }

    /**
     * Each call returns a fresh builder with all fields unset, so arguments from one screen never
     * carry over to the next.
     */
    @Override
    public NomenclatureComponent.Builder nomenclatureComponentBuilder$catalog_card_release() {
      return new NomenclatureComponentBuilder(catalogCardSingletonComponentImpl);
    }

    /**
     * Non-null provider: checkNotNullFromComponent throws a NullPointerException if the dependency
     * method returns null, so consumers never see null from get().
     */
    public static final class NomenclatureCardDataSourceProvider implements Provider<ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public NomenclatureCardDataSourceProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      public ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider get() {
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.nomenclatureCardDataSource());
      }
    }

    /**
     * Same non-null rule as the data source provider: a null external navigation events object
     * throws on get().
     */
    public static final class ExternalNavigationEventsProvider implements Provider<ExternalNavigationEvents> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public ExternalNavigationEventsProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      public ExternalNavigationEvents get() {
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.externalNavigationEvents());
      }
    }

    /**
     * Nullable provider: a null from the dependency is returned as it is, so consumers of this
     * value must handle null.
     */
    public static final class DecoratedLinkFeatureProvider implements Provider<DecoratedLinkFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public DecoratedLinkFeatureProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public DecoratedLinkFeature get() {
        return catalogCardModuleDependencies.decoratedLinkFeature();
      }
    }

    /**
     * Nullable like the decorated link provider. The same dependency method is also called
     * directly during injection and by namedBoolean, outside this provider.
     */
    public static final class GetNomenclatureEmbeddingProviderProvider implements Provider<NomenclatureEmbeddingFragmentProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetNomenclatureEmbeddingProviderProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public NomenclatureEmbeddingFragmentProvider get() {
        return catalogCardModuleDependencies.getNomenclatureEmbeddingProvider();
      }
    }

    /**
     * Nullable; a missing barcode feature reaches the view model factory as null.
     */
    public static final class GetBarcodeFeatureProvider implements Provider<BarcodeFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetBarcodeFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public BarcodeFeature get() {
        return catalogCardModuleDependencies.getBarcodeFeature();
      }
    }

    /**
     * Non-null: a null warehouse provider from the dependencies throws on get() instead of being
     * passed on.
     */
    public static final class GetCurrentWarehouseProviderProvider implements Provider<CurrentWarehouseProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetCurrentWarehouseProviderProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      public CurrentWarehouseProvider get() {
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.getCurrentWarehouseProvider());
      }
    }

    /**
     * Nullable; returns the dependency's review feature, or null, unchanged.
     */
    public static final class ReviewFeatureProvider implements Provider<ReviewFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public ReviewFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public ReviewFeature get() {
        return catalogCardModuleDependencies.reviewFeature();
      }
    }

    /**
     * Nullable; returns the dependency's catalog stats feature, or null, unchanged.
     */
    public static final class CatalogStatsFeatureProvider implements Provider<CatalogStatsFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public CatalogStatsFeatureProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public CatalogStatsFeature get() {
        return catalogCardModuleDependencies.catalogStatsFeature();
      }
    }

    /**
     * Nullable; its value feeds the image selector helper, which is cached per screen component,
     * so it is read at most once per screen.
     */
    public static final class MediaSelectionInterfaceProvider implements Provider<MediaSelectionFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public MediaSelectionInterfaceProvider(
          CatalogCardModuleDependencies catalogCardModuleDependenciesParam) {
        this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      }

      @Override
      @Nullable
      public MediaSelectionFeature get() {
        return catalogCardModuleDependencies.mediaSelectionInterface();
      }
    }
  }

  // Collects per-screen arguments. Required values are kept in boxed or reference fields so that
  // build() can tell "never set" (null) apart from false or zero.
  public static final class NomenclatureComponentBuilder implements NomenclatureComponent.Builder {
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl;

    /**
     * Required; the setter rejects null right away, and build() rejects a builder where it was
     * never called.
     */
    private Fragment fragment;

    /**
     * Optional, like the parent UUID and prefilled fields: build() does not check them, and null
     * reaches the providers through createNullable.
     */
    private NomenclatureIdentifier nomIdentifier;

    private UUID nomenclatureParentUUID;

    private CatalogCardFeature.PrefilledFields prefilledFields;

    /**
     * Required flags use Boolean so that null can mean "setter not called"; build() checks each of
     * them.
     */
    private Boolean displayReports;

    private Boolean editModeActive;

    private Boolean closeAfterSave;

    private Boolean showStockFloorPrice;

    private Boolean restrictTransitionToCodes;

    /**
     * Required, as Integer for the same unset-detection reason as the flags.
     */
    private Integer descriptionMaxLines;

    private NomenclatureComponentBuilder(
        CatalogCardSingletonComponentImpl catalogCardSingletonComponentImplParam) {
      this.catalogCardSingletonComponentImpl = catalogCardSingletonComponentImplParam;
    }

    @Override
    public NomenclatureComponentBuilder fragment(Fragment fragmentParam) {
      // Null is rejected here, so a bad fragment fails at the setter and not in build().
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder nomIdentifier(NomenclatureIdentifier nomIdentifierParam) {
      // No null check, matching the optional treatment of this argument in build() and initialize.
      this.nomIdentifier = nomIdentifierParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder nomenclatureParentUUID(
        UUID nomenclatureParentUUIDParam) {
      this.nomenclatureParentUUID = nomenclatureParentUUIDParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder prefilledFields(CatalogCardFeature.PrefilledFields prefilledFieldsParam) {
      this.prefilledFields = prefilledFieldsParam;
      return this;
    }

    @Override
    public NomenclatureComponentBuilder displayReports(boolean displayReportsParam) {
      // The primitive argument is boxed and so never null; the check cannot fail, and storing the
      // value only marks the field as set for build().
      this.displayReports = Preconditions.checkNotNull(displayReportsParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder editModeActive(boolean editModeActiveParam) {
      this.editModeActive = Preconditions.checkNotNull(editModeActiveParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder closeAfterSave(boolean closeAfterSaveParam) {
      this.closeAfterSave = Preconditions.checkNotNull(closeAfterSaveParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder showStockFloorPrice(boolean showStockFloorPriceParam) {
      this.showStockFloorPrice = Preconditions.checkNotNull(showStockFloorPriceParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder restrictTransitionToCodes(
        boolean restrictTransitionToCodesParam) {
      this.restrictTransitionToCodes = Preconditions.checkNotNull(restrictTransitionToCodesParam);
      return this;
    }

    @Override
    public NomenclatureComponentBuilder descriptionMaxLines(int descriptionMaxLinesParam) {
      // Same pattern for the int: boxing makes the field non-null, which is all build() looks for.
      this.descriptionMaxLines = Preconditions.checkNotNull(descriptionMaxLinesParam);
      return this;
    }

    /**
     * Checks the required fields in this order and throws IllegalStateException for the first one
     * that is missing. For example, a builder with the fragment and displayReports set but without
     * editModeActive fails on the third check. The three optional fields are never checked.
     */
    @Override
    public NomenclatureComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(displayReports, Boolean.class);
      Preconditions.checkBuilderRequirement(editModeActive, Boolean.class);
      Preconditions.checkBuilderRequirement(closeAfterSave, Boolean.class);
      Preconditions.checkBuilderRequirement(showStockFloorPrice, Boolean.class);
      Preconditions.checkBuilderRequirement(restrictTransitionToCodes, Boolean.class);
      Preconditions.checkBuilderRequirement(descriptionMaxLines, Integer.class);
      // A new NomenclatureDiModule is created per build, so each screen component has its own
      // module instance.
      return new NomenclatureComponentImpl(catalogCardSingletonComponentImpl, new NomenclatureDiModule(), fragment, nomIdentifier, nomenclatureParentUUID, prefilledFields, displayReports, editModeActive, closeAfterSave, showStockFloorPrice, restrictTransitionToCodes, descriptionMaxLines);
    }
  }

  // Per-screen component. It keeps the fragment, module, identifier and displayReports as fields
  // because viewModel(), namedBoolean() and nomenclatureRouter() need them at injection time. The
  // other arguments live only inside providers.
  public static final class NomenclatureComponentImpl implements NomenclatureComponent {
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl;

    private final NomenclatureComponentImpl nomenclatureComponentImpl = this;

    private final Fragment fragment;

    private final NomenclatureDiModule nomenclatureDiModule;

    private final NomenclatureIdentifier nomIdentifier;

    private final Boolean displayReports;

    private Provider<NomenclatureIdentifier> nomIdentifierProvider;

    private Provider<UUID> nomenclatureParentUUIDProvider;

    private Provider<CatalogCardFeature.PrefilledFields> prefilledFieldsProvider;

    private Provider<Boolean> displayReportsProvider;

    private Provider<Boolean> needDisplayReportsProvider;

    private Provider<Boolean> editModeActiveProvider;

    private Provider<Boolean> showStockFloorPriceProvider;

    private Provider<Boolean> restrictTransitionToCodesProvider;

    private Provider<Boolean> closeAfterSaveProvider;

    private Provider<Integer> descriptionMaxLinesProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ImageSelectorHelper> provideImageSelectorHelperProvider;

    private Provider<NomenclatureVMFactory> nomenclatureVMFactoryProvider;

    private NomenclatureComponentImpl(
        CatalogCardSingletonComponentImpl catalogCardSingletonComponentImplParam,
        NomenclatureDiModule nomenclatureDiModuleParam, Fragment fragmentParam,
        NomenclatureIdentifier nomIdentifierParam, UUID nomenclatureParentUUIDParam,
        CatalogCardFeature.PrefilledFields prefilledFieldsParam, Boolean displayReportsParam,
        Boolean editModeActiveParam, Boolean closeAfterSaveParam, Boolean showStockFloorPriceParam,
        Boolean restrictTransitionToCodesParam, Integer descriptionMaxLinesParam) {
      // The singleton reference is stored first, because initialize reads its provider fields to
      // build the screen providers.
      this.catalogCardSingletonComponentImpl = catalogCardSingletonComponentImplParam;
      this.nomenclatureDiModule = nomenclatureDiModuleParam;
      this.fragment = fragmentParam;
      this.nomIdentifier = nomIdentifierParam;
      this.displayReports = displayReportsParam;

      initialize(nomenclatureDiModuleParam, fragmentParam, nomIdentifierParam, nomenclatureParentUUIDParam, prefilledFieldsParam, displayReportsParam, editModeActiveParam, closeAfterSaveParam, showStockFloorPriceParam, restrictTransitionToCodesParam, descriptionMaxLinesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NomenclatureDiModule nomenclatureDiModuleParam,
        final Fragment fragmentParam, final NomenclatureIdentifier nomIdentifierParam,
        final UUID nomenclatureParentUUIDParam, final CatalogCardFeature.PrefilledFields prefilledFieldsParam,
        final Boolean displayReportsParam, final Boolean editModeActiveParam,
        final Boolean closeAfterSaveParam, final Boolean showStockFloorPriceParam,
        final Boolean restrictTransitionToCodesParam, final Integer descriptionMaxLinesParam) {
      // createNullable lets each of the three optional arguments be null. The required ones below
      // use create, which is safe because build() has already rejected null.
      this.nomIdentifierProvider = InstanceFactory.createNullable(nomIdentifierParam);
      this.nomenclatureParentUUIDProvider = InstanceFactory.createNullable(nomenclatureParentUUIDParam);
      this.prefilledFieldsProvider = InstanceFactory.createNullable(prefilledFieldsParam);
      this.displayReportsProvider = InstanceFactory.create(displayReportsParam);
      // Not cached: each get() asks the module to combine the embedding provider's current value
      // with the displayReports flag.
      this.needDisplayReportsProvider = NomenclatureDiModule_NeedDisplayReportsFactory.create(nomenclatureDiModuleParam, catalogCardSingletonComponentImpl.getNomenclatureEmbeddingProvider, displayReportsProvider);
      this.editModeActiveProvider = InstanceFactory.create(editModeActiveParam);
      this.showStockFloorPriceProvider = InstanceFactory.create(showStockFloorPriceParam);
      this.restrictTransitionToCodesProvider = InstanceFactory.create(restrictTransitionToCodesParam);
      this.closeAfterSaveProvider = InstanceFactory.create(closeAfterSaveParam);
      this.descriptionMaxLinesProvider = InstanceFactory.create(descriptionMaxLinesParam);
      // The file URI helper and the resource provider are not cached, so each get() builds a new
      // one.
      this.provideFileUriUtilProvider = NomenclatureDiModule_ProvideFileUriUtilFactory.create(nomenclatureDiModuleParam, catalogCardSingletonComponentImpl.commonSingletonComponentProvider);
      this.resourceProvider = ResourceProvider_Factory.create(catalogCardSingletonComponentImpl.appContextProvider);
      // Cached per screen component: injection and any later get() share one image selector, built
      // from the file URI helper, the media selection feature and resources.
      this.provideImageSelectorHelperProvider = DoubleCheck.provider(NomenclatureDiModule_ProvideImageSelectorHelperFactory.create(nomenclatureDiModuleParam, provideFileUriUtilProvider, catalogCardSingletonComponentImpl.mediaSelectionInterfaceProvider, resourceProvider));
      // Cached per screen component, so the two viewModel() calls made during one injection
      // receive the same factory. Its twenty inputs mix screen-level arguments with the
      // singleton's shared providers.
      this.nomenclatureVMFactoryProvider = DoubleCheck.provider(NomenclatureVMFactory_Factory.create(catalogCardSingletonComponentImpl.nomenclatureCardDataSourceProvider, nomIdentifierProvider, nomenclatureParentUUIDProvider, prefilledFieldsProvider, catalogCardSingletonComponentImpl.jsonRichTextConverterProvider, catalogCardSingletonComponentImpl.externalNavigationEventsProvider, needDisplayReportsProvider, editModeActiveProvider, showStockFloorPriceProvider, restrictTransitionToCodesProvider, closeAfterSaveProvider, descriptionMaxLinesProvider, catalogCardSingletonComponentImpl.getNomenclatureEmbeddingProvider, catalogCardSingletonComponentImpl.networkUtilsProvider, catalogCardSingletonComponentImpl.getBarcodeFeatureProvider, catalogCardSingletonComponentImpl.getCurrentWarehouseProvider, catalogCardSingletonComponentImpl.reviewFeatureProvider, catalogCardSingletonComponentImpl.catalogStatsFeatureProvider, provideImageSelectorHelperProvider, catalogCardSingletonComponentImpl.internalCatalogScopeCheckerProvider));
    }

    @Override
    public void inject(NomenclatureFragment nomenclatureFragment) {
      // Delegates to the private injector, which performs all field setting for the fragment.
      injectNomenclatureFragment(nomenclatureFragment);
    }

    @Override
    public void inject(CatalogCardImageViewerFragment catalogCardImageViewerFragment) {
    }

    /**
     * View model first, then the router, which calls viewModel() again with the same fragment and
     * cached factory. The embedding provider is read straight from the dependencies and may be
     * null, the tooltip is checked for null, the image selector comes from the per-screen cache,
     * and the viewer slider factory is passed unchecked.
     */
    private NomenclatureFragment injectNomenclatureFragment(
        NomenclatureFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, viewModel());
      NomenclatureFragment_MembersInjector.injectSetRouter$catalog_card_release(instance, nomenclatureRouter());
      NomenclatureFragment_MembersInjector.injectSetEmbeddingFragmentProvider$catalog_card_release(instance, catalogCardSingletonComponentImpl.catalogCardModuleDependencies.getNomenclatureEmbeddingProvider());
      NomenclatureFragment_MembersInjector.injectSetScrollHelper$catalog_card_release(instance, catalogCardSingletonComponentImpl.scrollHelper());
      NomenclatureFragment_MembersInjector.injectSetTooltipInterface$catalog_card_release(instance, Preconditions.checkNotNullFromComponent(catalogCardSingletonComponentImpl.catalogCardModuleDependencies.tooltipInterface()));
      NomenclatureFragment_MembersInjector.injectSetImageSelectorHelper$catalog_card_release(instance, provideImageSelectorHelperProvider.get());
      NomenclatureFragment_MembersInjector.injectSetViewerSliderIntentFactory$catalog_card_release(instance, catalogCardSingletonComponentImpl.catalogCardModuleDependencies.viewerSliderIntentFactory());
      return instance;
    }

    /**
     * Every call goes to the module's provideViewModel with the held fragment and the single
     * cached factory. Whether two calls return the same object depends on that module method.
     */
    private NomenclatureContract.ViewModel viewModel() {
      return NomenclatureDiModule_ProvideViewModelFactory.provideViewModel(nomenclatureDiModule, fragment, nomenclatureVMFactoryProvider.get());
    }

    /**
     * Recomputes the value of needDisplayReportsProvider directly from the dependencies and the
     * stored flag; only the router uses it.
     */
    private boolean namedBoolean() {
      return nomenclatureDiModule.needDisplayReports(catalogCardSingletonComponentImpl.catalogCardModuleDependencies.getNomenclatureEmbeddingProvider(), displayReports);
    }

    /**
     * Gathers the router's inputs at call time. The data source is checked for null here, while
     * the embedding provider is passed on even if null. A fresh scroll helper is requested for the
     * router, separate from the one set on the fragment.
     */
    private NomenclatureRouter nomenclatureRouter() {
      return NomenclatureDiModule_ProvideRouterFactory.provideRouter(nomenclatureDiModule, fragment, viewModel(), nomIdentifier, catalogCardSingletonComponentImpl.catalogCardModuleDependencies.getNomenclatureEmbeddingProvider(), Preconditions.checkNotNullFromComponent(catalogCardSingletonComponentImpl.catalogCardModuleDependencies.nomenclatureCardDataSource()), namedBoolean(), catalogCardSingletonComponentImpl.scrollHelper());
    }
  }
}
