/*
 * Wires the catalog feature's dependency graph with the Dagger runtime. A static factory checks
 * four inputs and builds a long-lived component. Its initialize method creates every provider
 * once. Some providers build a single cached instance from CatalogSingletonDiModule and
 * CatalogModuleDependencies, while others forward each request to the catalog screen component.
 * Through a builder, that parent then creates per-screen child components from a fragment, list
 * data params and a view config. The child reuses the parent's providers to make a cached
 * view-model factory and injects the view model and scroll helper into list fragments.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogDiModule;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogDiModule_ProvideCatalogViewModelFactory;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogVMFactory;
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogVMFactory_Factory;
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent;
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.util.NetworkState;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

/**
 * Entry point holding only static nested types; callers start from factory() and never instantiate
 * the outer class.
 */
@DaggerGenerated
public final class DaggerCatalogSingletonComponent {
  private DaggerCatalogSingletonComponent() {
  }

  /**
   * Factory keeps no state, so a fresh one per call behaves the same as a shared one; each create
   * call on it yields an independent component.
   */
  public static CatalogSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CatalogSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Builds the long-lived catalog component from its four external inputs; every argument is
     * required.
     */
    @Override
    public CatalogSingletonComponent create(CatalogModuleDependencies module,
        CommonSingletonComponent commonSingletonComponent,
        CatalogScreenSingletonComponent catalogScreenSingletonComponent, Context appContext) {
      // Each checkNotNull throws NullPointerException on a null argument before any provider is
      // built, so a half-initialized component is never returned.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(catalogScreenSingletonComponent);
      Preconditions.checkNotNull(appContext);
      // A new CatalogSingletonDiModule is made per create call, so two components built this way
      // never share module state or cached instances.
      return new CatalogSingletonComponentImpl(new CatalogSingletonDiModule(), catalogScreenSingletonComponent, module, commonSingletonComponent, appContext);
    }
  }

  /**
   * Holds one Provider field per binding that the accessors or the child component need; cached
   * bindings live here for this component's lifetime.
   */
  public static final class CatalogSingletonComponentImpl extends CatalogSingletonComponent {
    /**
     * Self reference handed to each CatalogComponentBuilder so child components can read this
     * parent's provider fields directly.
     */
    private final CatalogSingletonComponentImpl catalogSingletonComponentImpl = this;

    /**
     * Kept because many accessor methods and the child component forward straight to it instead of
     * going through a Provider field.
     */
    private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

    /**
     * Filled by InstanceFactory, whose get always returns the exact instance passed to create;
     * several module factories below read from it.
     */
    private Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

    private Provider<CatalogDataService> catalogDataServiceProvider;

    private Provider<PriceListNomenclatureDataSource> priceListNomenclatureDataSourceProvider;

    private Provider<CurrentWarehouseProvider> currentWarehouseProvider;

    private Provider<ExcludedUuidsProvider> provideExcludedUuidsProvider;

    private Provider<CatalogListDataSource> catalogListDataSourceProvider;

    /**
     * Wraps the application Context given to create; used by the user settings binding and the
     * nomenclature card fragments.
     */
    private Provider<Context> appContextProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<CatalogUserSettingsDataService> provideCatalogUserSettingsProvider;

    private Provider<ContentsNomenclatureDataService> contentsNomenclatureDataServiceProvider;

    private Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

    private Provider<BarcodeFeature> getBarcodeReaderFeatureProvider;

    /**
     * Unlike most fields this provider is not wrapped in DoubleCheck, so each get builds a new
     * NomenclatureCardDependentFragmentsImpl; in practice it is read once, when the cached
     * nomenclature card data source is first built.
     */
    private Provider<NomenclatureCardDependentFragmentsImpl> nomenclatureCardDependentFragmentsImplProvider;

    private Provider<NomenclatureCardDataSource> nomenclatureCardDataSourceProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<CatalogErrorMessageProvider> provideErrorMessageProvider;

    private Provider<CatalogCardFeature> catalogCardFeatureProvider;

    private Provider<BarcodeReceiveHandler> getCatalogBarcodeReceiveHandlerProvider;

    private Provider<WarehouseFeature> provideWarehouseFeatureProvider;

    private Provider<OurOrgFeature> provideOurOrgFeatureProvider;

    private Provider<NetworkState> provideNetworkStateProvider;

    private Provider<PermissionChecker> providePermissionCheckerProvider;

    private Provider<RouterNavigationEvent> routerNavigationEventProvider;

    private Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider;

    private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

    /**
     * Private so components come only from Factory.create, which has already null-checked every
     * argument.
     */
    private CatalogSingletonComponentImpl(CatalogSingletonDiModule catalogSingletonDiModuleParam,
        CatalogScreenSingletonComponent catalogScreenSingletonComponentParam,
        CatalogModuleDependencies catalogModuleDependenciesParam,
        CommonSingletonComponent commonSingletonComponentParam, Context appContextParam) {
      this.catalogScreenSingletonComponent = catalogScreenSingletonComponentParam;
      // The screen component field must be set before initialize, although initialize itself reads
      // the parameter, not the field.
      initialize(catalogSingletonDiModuleParam, catalogScreenSingletonComponentParam, catalogModuleDependenciesParam, commonSingletonComponentParam, appContextParam);

    }

    /**
     * Adapts the screen component's catalogDataService method to a Provider so module factories
     * can take it as a dependency; nothing is cached, each get asks the screen component again.
     */
    public static final class CatalogDataServiceProvider implements Provider<CatalogDataService> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public CatalogDataServiceProvider(CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public CatalogDataService get() {
        // checkNotNullFromComponent throws NullPointerException if the screen component returns
        // null, so consumers never receive a null service.
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.catalogDataService());
      }
    }

    /**
     * Same forwarding pattern as CatalogDataServiceProvider; the current warehouse provider is
     * re-fetched from the screen component on every get.
     */
    public static final class CurrentWarehouseProviderProvider implements Provider<CurrentWarehouseProvider> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public CurrentWarehouseProviderProvider(
          CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public CurrentWarehouseProvider get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.currentWarehouseProvider());
      }
    }

    /**
     * Forwards to the screen component's login interface on each get; feeds both the user settings
     * binding and the view-model factory.
     */
    public static final class LoginInterfaceProvider implements Provider<LoginInterface> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public LoginInterfaceProvider(CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.loginInterface());
      }
    }

    /**
     * Forwards resource lookups on each get; used by the error message binding and the view-model
     * factory.
     */
    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public ResourceProviderProvider(CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.resourceProvider());
      }
    }

    /**
     * Forwarding provider used only by the child component's view-model factory.
     */
    public static final class RouterNavigationEventProvider implements Provider<RouterNavigationEvent> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public RouterNavigationEventProvider(
          CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public RouterNavigationEvent get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.routerNavigationEvent());
      }
    }

    /**
     * Forwarding provider used only by the child component's view-model factory.
     */
    public static final class AlternativeNetworkUtilsProvider implements Provider<AlternativeNetworkUtils> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public AlternativeNetworkUtilsProvider(
          CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public AlternativeNetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.alternativeNetworkUtils());
      }
    }

    /**
     * Forwarding provider used only by the child component's view-model factory.
     */
    public static final class ExternalNavigationEventsProvider implements Provider<ExternalNavigationEvents> {
      private final CatalogScreenSingletonComponent catalogScreenSingletonComponent;

      public ExternalNavigationEventsProvider(
          CatalogScreenSingletonComponent catalogScreenSingletonComponent) {
        this.catalogScreenSingletonComponent = catalogScreenSingletonComponent;
      }

      @Override
      public ExternalNavigationEvents get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.externalNavigationEvents());
      }
    }

    /**
     * Assigns every provider field in dependency order. Each factory captures the provider objects
     * it is given at creation time, so a provider must be assigned before any factory that takes
     * it; moving a line above its dependencies would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final CatalogSingletonDiModule catalogSingletonDiModuleParam,
        final CatalogScreenSingletonComponent catalogScreenSingletonComponentParam,
        final CatalogModuleDependencies catalogModuleDependenciesParam,
        final CommonSingletonComponent commonSingletonComponentParam, final Context appContextParam) {
      this.catalogModuleDependenciesProvider = InstanceFactory.create(catalogModuleDependenciesParam);
      this.catalogDataServiceProvider = new CatalogDataServiceProvider(catalogScreenSingletonComponentParam);
      // DoubleCheck.provider memoizes: the first get calls the module method, and later gets
      // return that same instance under double-checked locking, so one price list source exists
      // per component.
      this.priceListNomenclatureDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.currentWarehouseProvider = new CurrentWarehouseProviderProvider(catalogScreenSingletonComponentParam);
      this.provideExcludedUuidsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // Depends on five providers assigned above (module dependencies, data service, price list
      // source, current warehouse, excluded uuids), which is why it comes sixth.
      this.catalogListDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogListDataSourceFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider, catalogDataServiceProvider, priceListNomenclatureDataSourceProvider, currentWarehouseProvider, provideExcludedUuidsProvider));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.loginInterfaceProvider = new LoginInterfaceProvider(catalogScreenSingletonComponentParam);
      // User settings are built from the app context and login interface, so both wrappers are
      // created just before; the result is cached for the component's lifetime.
      this.provideCatalogUserSettingsProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory.create(catalogSingletonDiModuleParam, appContextProvider, loginInterfaceProvider));
      // These two module methods take no inputs beyond the module, so their place in the sequence
      // only matters for the card fragments and card data source that use them below.
      this.contentsNomenclatureDataServiceProvider = DoubleCheck.provider(CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory.create(catalogSingletonDiModuleParam));
      this.catalogScreensFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogScreensFeatureFactory.create(catalogSingletonDiModuleParam));
      this.getBarcodeReaderFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // Needs app context, screens feature and barcode feature, all assigned on the preceding
      // lines.
      this.nomenclatureCardDependentFragmentsImplProvider = NomenclatureCardDependentFragmentsImpl_Factory.create(appContextProvider, catalogScreensFeatureProvider, getBarcodeReaderFeatureProvider);
      // Cached card data source combining the forwarded catalog data service, the contents service
      // and the unscoped card fragments provider.
      this.nomenclatureCardDataSourceProvider = DoubleCheck.provider(CatalogSingletonDiModule_NomenclatureCardDataSourceFactory.create(catalogSingletonDiModuleParam, catalogDataServiceProvider, contentsNomenclatureDataServiceProvider, nomenclatureCardDependentFragmentsImplProvider));
      this.resourceProvider = new ResourceProviderProvider(catalogScreenSingletonComponentParam);
      // The error message provider is built once from the forwarded resource provider and then
      // reused.
      this.provideErrorMessageProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideErrorMessageProviderFactory.create(catalogSingletonDiModuleParam, resourceProvider));
      this.catalogCardFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_CatalogCardFeatureFactory.create(catalogSingletonDiModuleParam));
      this.getCatalogBarcodeReceiveHandlerProvider = DoubleCheck.provider(CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideWarehouseFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      this.provideOurOrgFeatureProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideOurOrgFeatureFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // Network state comes only from the module, with no other providers as input.
      this.provideNetworkStateProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvideNetworkStateFactory.create(catalogSingletonDiModuleParam));
      this.providePermissionCheckerProvider = DoubleCheck.provider(CatalogSingletonDiModule_ProvidePermissionCheckerFactory.create(catalogSingletonDiModuleParam, catalogModuleDependenciesProvider));
      // These last three wrappers feed no binding in this component; they exist so the child
      // component can pass them into CatalogVMFactory.
      this.routerNavigationEventProvider = new RouterNavigationEventProvider(catalogScreenSingletonComponentParam);
      this.alternativeNetworkUtilsProvider = new AlternativeNetworkUtilsProvider(catalogScreenSingletonComponentParam);
      this.externalNavigationEventsProvider = new ExternalNavigationEventsProvider(catalogScreenSingletonComponentParam);
    }

    /**
     * Returns the cached card data source; the first call triggers construction of it and of its
     * dependencies.
     */
    @Override
    public NomenclatureCardDataSource nomenclatureCardDataSource() {
      return nomenclatureCardDataSourceProvider.get();
    }

    @Override
    public CatalogCardFeature catalogCardFeature() {
      return catalogCardFeatureProvider.get();
    }

    /**
     * Forwarded on every call rather than cached here, so the result is whatever the screen
     * component returns each time, checked non-null.
     */
    @Override
    public TooltipInterface tooltipInterface() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.tooltipInterface());
    }

    @Override
    public BarCodesController barCodesController() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.barCodesController());
    }

    /**
     * Each call returns a new builder tied to this parent, so several catalog screens can each get
     * their own child component.
     */
    @Override
    public CatalogComponent.Builder presentationCatalogComponentBuilder$catalog_release() {
      return new CatalogComponentBuilder(catalogSingletonComponentImpl);
    }

    /**
     * Forwarded directly to the screen component and checked non-null; the child component fetches
     * the scroll helper the same way.
     */
    @Override
    public ScrollHelper scrollHelper() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.scrollHelper());
    }

    /**
     * Cached instance; repeated calls return the same user settings service.
     */
    @Override
    public CatalogUserSettingsDataService catalogUserSettingsDataService() {
      return provideCatalogUserSettingsProvider.get();
    }

    @Override
    public WarehouseFeature warehouseFeature() {
      return provideWarehouseFeatureProvider.get();
    }

    @Override
    public OurOrgFeature ourOrgFeature() {
      return provideOurOrgFeatureProvider.get();
    }

    /**
     * Goes to the screen component directly instead of through catalogDataServiceProvider; both
     * paths call the same method with the same null check.
     */
    @Override
    public CatalogDataService catalogDataService() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.catalogDataService());
    }

    /**
     * Cached list data source; its first get builds the price list source and excluded uuids
     * provider if they are not built yet.
     */
    @Override
    public CatalogListDataSource catalogListDataSource() {
      return catalogListDataSourceProvider.get();
    }

    @Override
    public PermissionChecker permissionChecker() {
      return providePermissionCheckerProvider.get();
    }

    @Override
    public CurrentWarehouseProvider currentWarehouseProvider() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.currentWarehouseProvider());
    }

    @Override
    public CatalogScreensFeature catalogScreensFeature() {
      return catalogScreensFeatureProvider.get();
    }

    /**
     * Same cached barcode feature that the card fragments and the view-model factory receive.
     */
    @Override
    public BarcodeFeature barcodeFeature() {
      return getBarcodeReaderFeatureProvider.get();
    }

    @Override
    public NetworkState networkState() {
      return provideNetworkStateProvider.get();
    }

    @Override
    public RouterNavigationEvent routerNavigationEvent() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.routerNavigationEvent());
    }

    /**
     * Cached handler shared with every child component, which returns the same instance from its
     * own barcodeReceiveHandler.
     */
    @Override
    public BarcodeReceiveHandler barcodeReceiveHandler() {
      return getCatalogBarcodeReceiveHandlerProvider.get();
    }

    /**
     * The cart data service, item provider, network utils and scope checker below have no Provider
     * field and are only ever forwarded here.
     */
    @Override
    public CatalogCartDataService catalogCartDataService() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.catalogCartDataService());
    }

    @Override
    public LoginInterface loginInterface() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.loginInterface());
    }

    @Override
    public CatalogItemProvider catalogItemProvider() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.catalogItemProvider());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.resourceProvider());
    }

    @Override
    public CatalogErrorMessageProvider errorMessageProvider() {
      return provideErrorMessageProvider.get();
    }

    @Override
    public AlternativeNetworkUtils alternativeNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.alternativeNetworkUtils());
    }

    @Override
    public ExternalNavigationEvents externalNavigationEvents() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.externalNavigationEvents());
    }

    @Override
    public NetworkUtils networkUtils() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.networkUtils());
    }

    @Override
    public CatalogScopeChecker catalogScopeChecker() {
      return Preconditions.checkNotNullFromComponent(catalogScreenSingletonComponent.catalogScopeChecker());
    }
  }

  /**
   * Collects the three per-screen inputs for a child component; setters may be called in any order
   * and again to replace a value, and each returns this builder for chaining.
   */
  public static final class CatalogComponentBuilder implements CatalogComponent.Builder {
    private final CatalogSingletonComponentImpl catalogSingletonComponentImpl;

    private CatalogFeature.CatalogListDataParams dataParams;

    private CatalogFeature.CatalogListViewConfig viewParams;

    private Fragment with;

    private CatalogComponentBuilder(
        CatalogSingletonComponentImpl catalogSingletonComponentImplParam) {
      this.catalogSingletonComponentImpl = catalogSingletonComponentImplParam;
    }

    @Override
    public CatalogComponentBuilder dataParams(CatalogFeature.CatalogListDataParams params) {
      // Null is rejected at once with NullPointerException, so a later null check in build only
      // catches a setter that was never called.
      this.dataParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CatalogComponentBuilder viewParams(CatalogFeature.CatalogListViewConfig config) {
      this.viewParams = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public CatalogComponentBuilder with(Fragment fragment) {
      // The fragment is stored and later passed to the view-model module method on every
      // injection.
      this.with = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each call makes a new child component with its own CatalogDiModule and its own cached
     * view-model factory, even when the inputs are unchanged.
     */
    @Override
    public CatalogComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class that is missing; the
      // fragment is checked first, then data params, then view config.
      Preconditions.checkBuilderRequirement(with, Fragment.class);
      Preconditions.checkBuilderRequirement(dataParams, CatalogFeature.CatalogListDataParams.class);
      Preconditions.checkBuilderRequirement(viewParams, CatalogFeature.CatalogListViewConfig.class);
      return new CatalogComponentImpl(catalogSingletonComponentImpl, new CatalogDiModule(), with, dataParams, viewParams);
    }
  }

  /**
   * Per-screen scope: holds the fragment and params, and reaches into the parent for every shared
   * binding.
   */
  public static final class CatalogComponentImpl implements CatalogComponent {
    private final CatalogComponentImpl catalogComponentImpl = this;

    private final CatalogSingletonComponentImpl catalogSingletonComponentImpl;

    /**
     * Kept because viewModel() needs the module instance on each call, not just during initialize.
     */
    private final CatalogDiModule catalogDiModule;

    private final Fragment with;

    private Provider<CatalogFeature.CatalogListDataParams> dataParamsProvider;

    private Provider<CatalogFeature.CatalogListViewConfig> viewParamsProvider;

    private Provider<CatalogVMFactory> catalogVMFactoryProvider;

    private CatalogComponentImpl(CatalogSingletonComponentImpl catalogSingletonComponentImplParam,
        CatalogDiModule catalogDiModuleParam, Fragment withParam,
        CatalogFeature.CatalogListDataParams dataParamsParam,
        CatalogFeature.CatalogListViewConfig viewParamsParam) {
      this.catalogSingletonComponentImpl = catalogSingletonComponentImplParam;
      this.catalogDiModule = catalogDiModuleParam;
      this.with = withParam;

      initialize(catalogDiModuleParam, withParam, dataParamsParam, viewParamsParam);

    }

    /**
     * Recomputed on every call: passes the module, fragment and cached CatalogVMFactory to the
     * module's provider method, so the view model is not cached by this component.
     */
    private CatalogContract.ViewModel viewModel() {
      return CatalogDiModule_ProvideCatalogViewModelFactory.provideCatalogViewModel(catalogDiModule, with, catalogVMFactoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CatalogDiModule catalogDiModuleParam, final Fragment withParam,
        final CatalogFeature.CatalogListDataParams dataParamsParam,
        final CatalogFeature.CatalogListViewConfig viewParamsParam) {
      // The params are wrapped so they can be given to CatalogVMFactory_Factory alongside the
      // parent's providers.
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);
      this.viewParamsProvider = InstanceFactory.create(viewParamsParam);
      // One CatalogVMFactory per child component, built lazily on first injection from eleven
      // inputs: nine parent providers plus this screen's data params and view config. The parent
      // fields are read here, so the parent must already be fully initialized, which its
      // constructor guarantees.
      this.catalogVMFactoryProvider = DoubleCheck.provider(CatalogVMFactory_Factory.create(catalogSingletonComponentImpl.routerNavigationEventProvider, catalogSingletonComponentImpl.resourceProvider, catalogSingletonComponentImpl.alternativeNetworkUtilsProvider, catalogSingletonComponentImpl.catalogListDataSourceProvider, dataParamsProvider, catalogSingletonComponentImpl.getBarcodeReaderFeatureProvider, catalogSingletonComponentImpl.provideErrorMessageProvider, catalogSingletonComponentImpl.loginInterfaceProvider, catalogSingletonComponentImpl.externalNavigationEventsProvider, catalogSingletonComponentImpl.provideCatalogUserSettingsProvider, viewParamsProvider));
    }

    /**
     * Sets the fragment's members in a fixed order: view model first through the AbstractFragment
     * injector, then the scroll helper through the BaseListFragment injector; it returns the same
     * instance.
     */
    @CanIgnoreReturnValue
    private BaseListFragment<CatalogContract.ViewModel> injectBaseListFragment(
        BaseListFragment<CatalogContract.ViewModel> instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, viewModel());
      // The scroll helper is fetched from the screen component at injection time and checked
      // non-null; it is not cached by either component.
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(catalogSingletonComponentImpl.catalogScreenSingletonComponent.scrollHelper()));
      return instance;
    }

    /**
     * Entry point used by list fragments; every call builds a view model via viewModel() and sets
     * both members again.
     */
    @Override
    public void inject(BaseListFragment<CatalogContract.ViewModel> fragment) {
      injectBaseListFragment(fragment);
    }

    @Override
    public RouterNavigationEvent routerNavigationEvent() {
      // Forwarded straight to the screen component on each call, matching the parent's accessor of
      // the same name.
      return Preconditions.checkNotNullFromComponent(catalogSingletonComponentImpl.catalogScreenSingletonComponent.routerNavigationEvent());
    }

    @Override
    public BarcodeReceiveHandler barcodeReceiveHandler() {
      // Returns the parent's cached handler, so all child components share one barcode receive
      // handler.
      return catalogSingletonComponentImpl.getCatalogBarcodeReceiveHandlerProvider.get();
    }
  }
}
