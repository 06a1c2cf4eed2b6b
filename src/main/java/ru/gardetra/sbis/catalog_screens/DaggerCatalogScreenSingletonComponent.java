/*
 * Builds the object graph for the catalog screens: factory() and Factory.create produce a root
 * component that holds lazily created, per-component cached catalog services, and hands out
 * builders and factories for eight per-screen child components. Each child keeps a reference to
 * the root, wraps its own screen arguments (a fragment or ViewModelStoreOwner plus data such as
 * UUIDs, codes or pack lists) as providers, and combines them with root providers into a
 * view-model factory cached for that child's lifetime. The child's inject methods then push a view
 * model, and for some screens a tooltip, scroll helper, barcode reader, layout id or store, into
 * the given fragment. Values read from the external dependencies or the common component are
 * fetched again on each call rather than kept.
 */
package ru.gardetra.sbis.catalog_screens;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.UUID;

import kotlin.Lazy;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.generated.MarkedProductionController;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams;
import ru.gardetra.sbis.catalog_common.data.CodesModel;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup;
import ru.gardetra.sbis.catalog_decl.catalog.Packs;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.catalog_screens.domain.TypeDataService;
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceComponent;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceModule;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomCodesCodesViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomCodesCodesViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment;
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesComponent;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesModule;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment;
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderComponent;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderModule;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.RetailFolderViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.RetailFolderViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment;
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponent;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentRetail_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.NomenclatureTypeListViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.NomenclatureTypeListViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.TypeListComponent;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.TypeListComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.TypeListComponentModule_ProvideTypeDataServiceFactory;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.di.TypeListComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideStoreFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideViewModelImplFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Cannot be instantiated, because its constructor is private; the only way in is factory(), and
 * every component comes from Factory.create.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
})
public final class DaggerCatalogScreenSingletonComponent {

    private DaggerCatalogScreenSingletonComponent() {}

    // Returns a new Factory on each call; Factory holds no state, so no component exists until
    // create is called on it.
    public static CatalogScreenSingletonComponent.Factory factory() {
        return new Factory();
    }

    // Creates root components; its private constructor means callers can only reach it through
    // factory().
    public static final class Factory implements CatalogScreenSingletonComponent.Factory {

        private Factory() {}

        @Override
        public CatalogScreenSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
                CatalogScreenModuleDependencies catalogScreenModuleDependencies, Context context) {
            // All three arguments are required: a null for any of them throws NullPointerException
            // here, before any provider is built.
            Preconditions.checkNotNull(commonSingletonComponent);
            Preconditions.checkNotNull(catalogScreenModuleDependencies);
            Preconditions.checkNotNull(context);
            // A fresh CatalogScreenSingletonDiModule is made per call, so two create calls give
            // two independent graphs, each with its own cached CatalogDataService, scope checkers
            // and other services; code that needs one shared instance must keep and reuse the
            // returned component.
            return new CatalogScreenSingletonComponentImpl(
                    new CatalogScreenSingletonDiModule(),
                    catalogScreenModuleDependencies,
                    commonSingletonComponent,
                    context);
        }
    }

    // Root component. It stores the external dependencies and its module, builds its providers
    // once in the constructor, and answers accessor calls either from cached providers (services)
    // or by asking the dependencies or module again (tooltip, login, warehouse, resources, scroll
    // helper, network utils). Child components read its provider fields directly, so they share
    // the root's cached instances.
    public static final class CatalogScreenSingletonComponentImpl extends CatalogScreenSingletonComponent {

        /**
         * Kept so the accessors and the barcode reader lookup can ask the external dependencies on
         * each call; nothing read through it is stored by this component.
         */
        private final CatalogScreenModuleDependencies catalogScreenModuleDependencies;

        /**
         * Self reference passed to every child builder and factory, so each child reaches the
         * providers of this exact root instance and not of another one.
         */
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl = this;

        /**
         * Used directly by the uncached accessors such as resourceProvider and scrollHelper, which
         * call the module on every request.
         */
        private final CatalogScreenSingletonDiModule catalogScreenSingletonDiModule;

        /**
         * Assigned inside initialize while building the cart data service provider, which is its
         * only consumer here.
         */
        private Provider<Context> appContextProvider;

        /**
         * Wraps the common component given to create; the resource, scroll helper and network
         * accessors read it on each call.
         */
        private Provider<CommonSingletonComponent> commonSingletonComponentProvider;

        private Provider<PermissionChecker> permissionCheckerProvider;

        /**
         * Assigned inline in initialize as the input of the permission checker; reading it asks
         * the dependencies again and rejects null.
         */
        private Provider<LoginInterface> getLoginInterfaceProvider;

        /**
         * Cached; used both to build the public scope checker and, directly, by the marked
         * production group child, so both see one instance.
         */
        private Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

        private Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

        /**
         * Cached catalog data service; nearly every child (folder, codes, balance) and the cart
         * and item providers depend on this single instance.
         */
        private Provider<CatalogDataService> provideCatalogDataServiceProvider;

        private Provider<RouterNavigationEvent> routerNavigationEventProvider;

        private Provider<BarCodesController> provideBarCodesControllerProvider;

        private Provider<CatalogCartDataService> catalogCartDataServiceProvider;

        private Provider<CatalogItemProvider> catalogItemProvider;

        private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

        /**
         * Not wrapped in DoubleCheck, so every get() goes back to the module; the folder and codes
         * children receive this provider rather than a fixed value.
         */
        private Provider<ResourceProvider> provideResourceProvider;

        /**
         * Uncached and not null-checked; every get() asks the dependencies again and may yield
         * null.
         */
        private Provider<BarcodeFeature> getBarcodeFeatureProvider;

        /**
         * Cached warehouse balance service; its only consumer in this component is the balance
         * child.
         */
        private Provider<WhrBalanceDataService> whrBalanceDataServiceProvider;

        private CatalogScreenSingletonComponentImpl(CatalogScreenSingletonDiModule catalogScreenSingletonDiModuleParam,
                CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam,
                CommonSingletonComponent commonSingletonComponentParam,
                Context appContextParam) {

            // These two fields are stored before initialize runs because accessor methods and
            // children read them after construction; initialize itself does not use them.
            this.catalogScreenModuleDependencies = catalogScreenModuleDependenciesParam;
            this.catalogScreenSingletonDiModule = catalogScreenSingletonDiModuleParam;

            // Must complete inside the constructor: children and accessors read the provider
            // fields directly and would see null providers if the component escaped before this
            // call.
            initialize(catalogScreenSingletonDiModuleParam, catalogScreenModuleDependenciesParam,
                    commonSingletonComponentParam, appContextParam);
        }

        /**
         * Order matters here: each provider is built from providers assigned on earlier lines or
         * inside the same expression, since Java evaluates the nested assignment before the outer
         * factory receives it. Moving the catalog data service line above the permission or scope
         * checker lines would hand its factory null providers. DoubleCheck.provider makes a
         * provider create its object on first get() and return that same object afterwards, with
         * thread-safe locking, which gives one instance per root component.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CatalogScreenSingletonDiModule catalogScreenSingletonDiModuleParam,
                final CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam,
                final CommonSingletonComponent commonSingletonComponentParam, final Context appContextParam) {

            // The login provider is created inside the argument list, so it exists before the
            // permission checker factory captures it; the permission checker itself is then
            // cached.
            this.permissionCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_PermissionCheckerFactory.create(catalogScreenSingletonDiModuleParam, this.getLoginInterfaceProvider = new DaggerCatalogScreenSingletonComponent.CatalogScreenSingletonComponentImpl.GetLoginInterfaceProvider(catalogScreenModuleDependenciesParam)));
            // The internal scope checker is cached on its own and is also the input of the public
            // scope checker, so both share one internal instance.
            this.catalogScopeCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory.create(catalogScreenSingletonDiModuleParam, this.internalCatalogScopeCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory.create(catalogScreenSingletonDiModuleParam))));
            // Because both inputs are cached, every screen built from this root sees one
            // CatalogDataService, built with one permission checker and one scope checker.
            this.provideCatalogDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory.create(catalogScreenSingletonDiModuleParam, this.permissionCheckerProvider, this.catalogScopeCheckerProvider));
            this.routerNavigationEventProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_RouterNavigationEventFactory.create(catalogScreenSingletonDiModuleParam));
            this.provideBarCodesControllerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory.create(catalogScreenSingletonDiModuleParam));
            // The app context is wrapped with InstanceFactory.create, which throws on null;
            // Factory.create already rejected a null context. The cart service reuses the single
            // catalog data service.
            this.catalogCartDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory.create(catalogScreenSingletonDiModuleParam, this.appContextProvider = InstanceFactory.create(appContextParam), this.provideCatalogDataServiceProvider));
            // The item provider is cached and also shares the one catalog data service, so changes
            // held there are visible through both.
            this.catalogItemProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogItemProviderFactory.create(catalogScreenSingletonDiModuleParam, this.provideCatalogDataServiceProvider));
            this.externalNavigationEventsProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory.create(catalogScreenSingletonDiModuleParam));
            // Not wrapped in DoubleCheck: each get() calls the module again with the common
            // component. The common component provider is created inline here and is later read by
            // the accessor methods.
            this.provideResourceProvider = CatalogScreenSingletonDiModule_ProvideResourceProviderFactory.create(catalogScreenSingletonDiModuleParam, this.commonSingletonComponentProvider = InstanceFactory.create(commonSingletonComponentParam));
            // Reads the barcode feature from the dependencies on every get(), with no caching and
            // no null check.
            this.getBarcodeFeatureProvider = new DaggerCatalogScreenSingletonComponent.CatalogScreenSingletonComponentImpl.GetBarcodeFeatureProvider(catalogScreenModuleDependenciesParam);
            // Cached, and built from the module alone, with no other provider as input.
            this.whrBalanceDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory.create(catalogScreenSingletonDiModuleParam));
        }

        @Override
        public LoginInterface loginInterface() {
            // Asks the dependencies on each call; a null answer throws NullPointerException from
            // checkNotNullFromComponent instead of reaching the caller.
            return Preconditions.checkNotNullFromComponent(this.catalogScreenModuleDependencies.getLoginInterface());
        }

        @Override
        public CurrentWarehouseProvider currentWarehouseProvider() {
            // Same rule as loginInterface: fetched on each call, and a null answer throws rather
            // than being returned.
            return Preconditions.checkNotNullFromComponent(this.catalogScreenModuleDependencies.getCurrentWarehouseProvider());
        }

        @Override
        public TooltipInterface tooltipInterface() {
            // Not cached: children call this once per injected fragment, so each fragment gets
            // whatever the dependencies return at that moment; null throws.
            return Preconditions.checkNotNullFromComponent(this.catalogScreenModuleDependencies.tooltipInterface());
        }

        @Override
        public ResourceProvider resourceProvider() {
            // Calls the module method directly, not through provideResourceProvider; either way
            // nothing is cached, so each call goes to the module again.
            return CatalogScreenSingletonDiModule_ProvideResourceProviderFactory.provideResourceProvider(this.catalogScreenSingletonDiModule, this.commonSingletonComponentProvider.get());
        }

        @Override
        public ScrollHelper scrollHelper() {
            // Like resourceProvider, delegated to the module with the common component on every
            // call; the folder child calls it once per injected fragment.
            return CatalogScreenSingletonDiModule_ScrollHelperFactory.scrollHelper(this.catalogScreenSingletonDiModule, this.commonSingletonComponentProvider.get());
        }

        @Override
        public AlternativeNetworkUtils alternativeNetworkUtils() {
            // Delegated to the module on each call with the common component; no instance is kept
            // here.
            return CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory.alternativeNetworkUtils(this.catalogScreenSingletonDiModule, this.commonSingletonComponentProvider.get());
        }

        @Override
        public NetworkUtils networkUtils() {
            // Delegated to the module on each call, in the same way as alternativeNetworkUtils.
            return CatalogScreenSingletonDiModule_NetworkUtilsFactory.networkUtils(this.catalogScreenSingletonDiModule, this.commonSingletonComponentProvider.get());
        }

        @Override
        public CatalogScopeChecker catalogScopeChecker() {
            // Returns the cached checker; the first call to this or to any service depending on it
            // creates the internal and public checkers.
            return this.catalogScopeCheckerProvider.get();
        }

        @Override
        public CatalogDataService catalogDataService() {
            // The first call builds the login-based permission checker, the scope checkers and the
            // service in turn; later calls return the same object.
            return this.provideCatalogDataServiceProvider.get();
        }

        @Override
        public RouterNavigationEvent routerNavigationEvent() {
            // Cached: every caller and every child of this root receives the same navigation event
            // object.
            return this.routerNavigationEventProvider.get();
        }

        @Override
        public BarCodesController barCodesController() {
            // Cached controller, shared by this accessor and the codes child's view-model factory.
            return this.provideBarCodesControllerProvider.get();
        }

        @Override
        public CatalogCartDataService catalogCartDataService() {
            // The first call may also build the catalog data service if nothing has requested it
            // yet; afterwards the same cart service is returned.
            return this.catalogCartDataServiceProvider.get();
        }

        @Override
        public CatalogItemProvider catalogItemProvider() {
            return this.catalogItemProvider.get();
        }

        @Override
        public ExternalNavigationEvents externalNavigationEvents() {
            // Cached: the same navigation object is given to callers and to the codes, folder,
            // edit units and units list children.
            return this.externalNavigationEventsProvider.get();
        }

        @Override
        public MarkedProductionGroupChoiceComponent.Factory markedProductionGroupChoiceComponentFactory$catalog_screens_release() {
            // Each call returns a new factory bound to this root; the factory holds no other state
            // and can create any number of children.
            return new DaggerCatalogScreenSingletonComponent.MarkedProductionGroupChoiceComponentFactory(catalogScreenSingletonComponentImpl);
        }

        @Override
        public FolderComponent.Builder folderComponentBuilder$catalog_screens_release() {
            // A new builder per call, so arguments set on one builder never leak into another
            // folder screen.
            return new DaggerCatalogScreenSingletonComponent.FolderComponentBuilder(catalogScreenSingletonComponentImpl);
        }

        @Override
        public UnitsNomenclatureComponent.Builder unitsComponentBuilder$catalog_screens_release() {
            // A new builder per call, bound to this root; its children share the root's navigation
            // events.
            return new DaggerCatalogScreenSingletonComponent.UnitsNomenclatureComponentBuilder(catalogScreenSingletonComponentImpl);
        }

        @Override
        public NomBalanceComponent.Builder nomBalanceComponent$catalog_screens_release() {
            // A new builder per call; every child built from it shares this root's balance and
            // catalog data services.
            return new DaggerCatalogScreenSingletonComponent.NomBalanceComponentBuilder(catalogScreenSingletonComponentImpl);
        }

        @Override
        public EditPackNomenclatureComponent.Factory editPackNomenclatureComponentFactory$catalog_screens_release() {
            // A new factory per call, bound to this root; its children only use the root for the
            // tooltip.
            return new DaggerCatalogScreenSingletonComponent.EditPackNomenclatureComponentFactory(catalogScreenSingletonComponentImpl);
        }

        @Override
        public EditUnitsNomenclatureComponent.Factory editUnitsNomenclatureComponentFactory$catalog_screens_release() {
            // A new factory per call; its children take the root's navigation events and tooltip.
            return new DaggerCatalogScreenSingletonComponent.EditUnitsNomenclatureComponentFactory(catalogScreenSingletonComponentImpl);
        }

        @Override
        public NomCodesComponent.Builder nomCodesComponentBuilder$catalog_screens_release() {
            // A new builder per call, so each codes screen gets its own arguments and its own
            // cached view-model factory.
            return new DaggerCatalogScreenSingletonComponent.NomCodesComponentBuilder(catalogScreenSingletonComponentImpl);
        }

        @Override
        public TypeListComponent.Builder typeListComponent$catalog_screens_release() {
            // A new builder per call; its children use the root only as the owner reference, not
            // for any service.
            return new DaggerCatalogScreenSingletonComponent.TypeListComponentBuilder(catalogScreenSingletonComponentImpl);
        }

        public static final class GetBarcodeFeatureProvider implements Provider<BarcodeFeature> {
            private final CatalogScreenModuleDependencies catalogScreenModuleDependencies;

            public GetBarcodeFeatureProvider(CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam) {
                this.catalogScreenModuleDependencies = catalogScreenModuleDependenciesParam;
            }

            @Override
            @Nullable
            public BarcodeFeature get() {
                return catalogScreenModuleDependencies.getBarcodeFeature();
            }
        }

        /**
         * Adapts the login getter into a Provider; each get() asks the dependencies again and
         * throws NullPointerException if they return null.
         */
        public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
            private final CatalogScreenModuleDependencies catalogScreenModuleDependencies;

            public GetLoginInterfaceProvider(CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam) {
                this.catalogScreenModuleDependencies = catalogScreenModuleDependenciesParam;
            }

            @Override
            public LoginInterface get() {
                return Preconditions.checkNotNullFromComponent(catalogScreenModuleDependencies.getLoginInterface());
            }
        }
    }

    // Collects the folder screen's arguments: with and layoutId are required by build(), while
    // parentUuid is optional and may stay null. Setters overwrite earlier values, and build() can
    // run more than once, each run giving a separate child with its own view-model factory.
    public static final class FolderComponentBuilder implements FolderComponent.Builder {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private Fragment with;

        private UUID parentUuid;

        private Integer layoutId;

        private FolderComponentBuilder(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public FolderComponentBuilder with(Fragment with) {
            // A null fragment is rejected immediately with NullPointerException rather than at
            // build time.
            this.with = Preconditions.checkNotNull(with);
            return this;
        }

        @Override
        public FolderComponentBuilder parentUuid(UUID parentUuid) {
            // No null check: a null parent UUID is accepted here and later wrapped with
            // createNullable.
            this.parentUuid = parentUuid;
            return this;
        }

        @Override
        public FolderComponentBuilder layoutId(int layoutId) {
            // The int argument is boxed to Integer, so this check can never fail; it is the null
            // field check in build() that proves layoutId was called.
            this.layoutId = Preconditions.checkNotNull(layoutId);
            return this;
        }

        @Override
        public FolderComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type if with
            // or layoutId was never set; parentUuid is deliberately left unchecked.
            Preconditions.checkBuilderRequirement(with, Fragment.class);
            Preconditions.checkBuilderRequirement(layoutId, Integer.class);
            // A new FolderModule per build, so separate folder children never share module state.
            return new DaggerCatalogScreenSingletonComponent.FolderComponentImpl(catalogScreenSingletonComponentImpl, new FolderModule(), with, parentUuid, layoutId);
        }
    }

    // Collects the units list screen's fragment and init params; both are required, and each
    // setter rejects null immediately.
    public static final class UnitsNomenclatureComponentBuilder implements UnitsNomenclatureComponent.Builder {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private Fragment fragment;

        private UnitsNomenclatureInitParams initParams;

        private UnitsNomenclatureComponentBuilder(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public UnitsNomenclatureComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public UnitsNomenclatureComponentBuilder initParams(UnitsNomenclatureInitParams initParams) {
            this.initParams = Preconditions.checkNotNull(initParams);
            return this;
        }

        @Override
        public UnitsNomenclatureComponent build() {
            // Throws IllegalStateException if fragment or initParams was never set, since the
            // fields start as null.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            Preconditions.checkBuilderRequirement(initParams, UnitsNomenclatureInitParams.class);
            // Each build gets a new UnitsNomenclatureDiModule and so its own cached view-model
            // factory.
            return new DaggerCatalogScreenSingletonComponent.UnitsNomenclatureComponentImpl(catalogScreenSingletonComponentImpl, new UnitsNomenclatureDiModule(), fragment, initParams);
        }
    }

    // Collects the balance screen's fragment, item UUID, name and units; each setter rejects null
    // at once and build() requires all four.
    public static final class NomBalanceComponentBuilder implements NomBalanceComponent.Builder {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private Fragment with;

        private UUID nomUUID;

        private String nomName;

        private String nomUnits;

        private NomBalanceComponentBuilder(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public NomBalanceComponentBuilder with(Fragment with) {
            this.with = Preconditions.checkNotNull(with);
            return this;
        }

        @Override
        public NomBalanceComponentBuilder nomUUID(UUID nomUUID) {
            this.nomUUID = Preconditions.checkNotNull(nomUUID);
            return this;
        }

        @Override
        public NomBalanceComponentBuilder nomName(String nomName) {
            this.nomName = Preconditions.checkNotNull(nomName);
            return this;
        }

        @Override
        public NomBalanceComponentBuilder nomUnits(String nomUnits) {
            this.nomUnits = Preconditions.checkNotNull(nomUnits);
            return this;
        }

        @Override
        public NomBalanceComponent build() {
            // Every one of the four fields must have been set; the first unset one throws
            // IllegalStateException naming its type.
            Preconditions.checkBuilderRequirement(with, Fragment.class);
            Preconditions.checkBuilderRequirement(nomUUID, UUID.class);
            Preconditions.checkBuilderRequirement(nomName, String.class);
            Preconditions.checkBuilderRequirement(nomUnits, String.class);
            return new DaggerCatalogScreenSingletonComponent.NomBalanceComponentImpl(catalogScreenSingletonComponentImpl, new NomBalanceModule(), with, nomUUID, nomName, nomUnits);
        }
    }

    // Unlike the builders, takes every argument in one create call, so no partially filled state
    // exists between calls.
    public static final class EditPackNomenclatureComponentFactory implements EditPackNomenclatureComponent.Factory {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private EditPackNomenclatureComponentFactory(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public EditPackNomenclatureComponent create(ViewModelStoreOwner owner,
                UnitsNomenclatureStore unitsNomenclatureStore, List<Packs> basePacksList,
                @Nullable Packs editablePacks) {
            // owner, store and base pack list must be non-null and throw NullPointerException
            // otherwise; editablePacks is left unchecked because it may be null.
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(unitsNomenclatureStore);
            Preconditions.checkNotNull(basePacksList);
            // A new module per create, so each edit pack dialog gets its own view-model factory
            // with its own captured lists.
            return new DaggerCatalogScreenSingletonComponent.EditPackNomenclatureComponentImpl(catalogScreenSingletonComponentImpl, new EditPackNomenclatureComponentModule(), owner, unitsNomenclatureStore, basePacksList, editablePacks);
        }
    }

    // Creates edit units children in one call; the parameter spelled exitsPacks is the list later
    // exposed through existsPacksProvider.
    public static final class EditUnitsNomenclatureComponentFactory implements EditUnitsNomenclatureComponent.Factory {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private EditUnitsNomenclatureComponentFactory(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public EditUnitsNomenclatureComponent create(@Nullable Packs editablePacks,
                List<Packs.Pack> exitsPacks, ViewModelStoreOwner storeOwner) {
            // The pack list and store owner must be non-null; editablePacks is allowed to be null
            // and is not checked.
            Preconditions.checkNotNull(exitsPacks);
            Preconditions.checkNotNull(storeOwner);
            return new DaggerCatalogScreenSingletonComponent.EditUnitsNomenclatureComponentImpl(catalogScreenSingletonComponentImpl, new EditUnitsNomenclatureComponentModule(), editablePacks, exitsPacks, storeOwner);
        }
    }

    // Creates marked production group choice children; only the store owner is required.
    public static final class MarkedProductionGroupChoiceComponentFactory implements MarkedProductionGroupChoiceComponent.Factory {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private MarkedProductionGroupChoiceComponentFactory(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public MarkedProductionGroupChoiceComponent create(ViewModelStoreOwner viewModelStoreOwner,
                @Nullable MarkedProductionGroup choicedMarkedProductionGroup) {
            // The previously chosen group may be null and is passed on unchecked; a null owner
            // throws NullPointerException.
            Preconditions.checkNotNull(viewModelStoreOwner);
            return new MarkedProductionGroupChoiceComponentImpl(catalogScreenSingletonComponentImpl, new MarkedProductionGroupChoiceComponentModule(), viewModelStoreOwner, choicedMarkedProductionGroup);
        }
    }

    // Collects the codes screen's arguments: with, codesModel and changeMode are required at
    // build(), nomenclatureName is optional.
    public static final class NomCodesComponentBuilder implements NomCodesComponent.Builder {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private Fragment with;

        private CodesModel codesModel;

        private Boolean changeMode;

        private String nomenclatureName;

        private NomCodesComponentBuilder(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public NomCodesComponentBuilder with(Fragment with) {
            this.with = Preconditions.checkNotNull(with);
            return this;
        }

        @Override
        public NomCodesComponentBuilder changeMode(boolean changeMode) {
            // The boolean is boxed to Boolean, so this check never fails; build() still verifies
            // that changeMode was called at all.
            this.changeMode = Preconditions.checkNotNull(changeMode);
            return this;
        }

        @Override
        public NomCodesComponentBuilder codesModel(CodesModel codesModel) {
            this.codesModel = Preconditions.checkNotNull(codesModel);
            return this;
        }

        @Override
        public NomCodesComponentBuilder nomenclatureName(@Nullable String nomenclatureName) {
            // No null check: the name is optional and a null value is wrapped later with
            // createNullable.
            this.nomenclatureName = nomenclatureName;
            return this;
        }

        @Override
        public NomCodesComponent build() {
            // Throws IllegalStateException for the first of with, codesModel or changeMode that
            // was never set; nomenclatureName is not checked.
            Preconditions.checkBuilderRequirement(with, Fragment.class);
            Preconditions.checkBuilderRequirement(codesModel, CodesModel.class);
            Preconditions.checkBuilderRequirement(changeMode, Boolean.class);
            return new DaggerCatalogScreenSingletonComponent.NomCodesComponentImpl(catalogScreenSingletonComponentImpl, new NomCodesModule(), with, codesModel, changeMode, nomenclatureName);
        }
    }

    // Collects only the fragment for the type list screen; it is required and rejected at once if
    // null.
    public static final class TypeListComponentBuilder implements TypeListComponent.Builder {
        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private Fragment fragment;

        private TypeListComponentBuilder(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
        }

        @Override
        public TypeListComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public TypeListComponent build() {
            // Throws IllegalStateException if fragment was never set; no other arguments are
            // needed.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new DaggerCatalogScreenSingletonComponent.TypeListComponentImpl(catalogScreenSingletonComponentImpl, new TypeListComponentModule(), fragment);
        }
    }

    // Child for the codes screen. It combines root providers (navigation events, barcodes
    // controller, catalog data, resources, barcode feature) with its own codesModel, changeMode
    // and name into one cached view-model factory from the codes.di package, which is a different
    // class from the identically named one in balance.di used by the balance child.
    public static final class NomCodesComponentImpl implements NomCodesComponent {
        private final Fragment with;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final NomCodesComponentImpl nomCodesComponentImpl = this;

        private final NomCodesModule nomCodesModule;

        private Provider<CodesModel> codesModelProvider;

        private Provider<Boolean> changeModeProvider;

        private Provider<String> nomenclatureNameProvider;

        /**
         * Fully qualified to tell it apart from the imported balance.di class with the same simple
         * name.
         */
        private Provider<ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesCodesViewModelFactory> nomCodesCodesViewModelFactoryProvider;

        private NomCodesComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                NomCodesModule nomCodesModuleParam, Fragment withParam, CodesModel codesModelParam,
                Boolean changeModeParam, String nomenclatureNameParam) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.nomCodesModule = nomCodesModuleParam;
            this.with = withParam;

            initialize(nomCodesModuleParam, withParam, codesModelParam, changeModeParam, nomenclatureNameParam);
        }

        /**
         * Fetches the barcode feature from the dependencies on each injection and passes it
         * through the module; the feature may be null, so the result depends on how the module
         * treats that value.
         */
        private BarcodeReaderFeature barcodeReaderFeature() {
            return this.nomCodesModule.provideBarcodeFeature(catalogScreenSingletonComponentImpl.catalogScreenModuleDependencies.getBarcodeFeature());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NomCodesModule nomCodesModuleParam, final Fragment withParam,
                final CodesModel codesModelParam, final Boolean changeModeParam,
                final String nomenclatureNameParam) {

            // InstanceFactory.create rejects null, but the builder already guaranteed codesModel
            // and changeMode are set and non-null.
            this.codesModelProvider = InstanceFactory.create(codesModelParam);
            this.changeModeProvider = InstanceFactory.create(changeModeParam);
            // createNullable is used because the builder allows the name to be absent; create
            // would throw on null.
            this.nomenclatureNameProvider = InstanceFactory.createNullable(nomenclatureNameParam);
            // Cached per child, so every fragment injected by this child shares one factory and
            // the same captured arguments and root services.
            this.nomCodesCodesViewModelFactoryProvider = DoubleCheck.provider(ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesCodesViewModelFactory_Factory.create(catalogScreenSingletonComponentImpl.externalNavigationEventsProvider, catalogScreenSingletonComponentImpl.provideBarCodesControllerProvider, catalogScreenSingletonComponentImpl.provideCatalogDataServiceProvider, catalogScreenSingletonComponentImpl.provideResourceProvider, this.codesModelProvider, this.changeModeProvider, this.nomenclatureNameProvider, catalogScreenSingletonComponentImpl.getBarcodeFeatureProvider));
        }

        @Override
        public void inject(NomCodesFragment nomCodesFragment) {
            injectNomCodesFragment(nomCodesFragment);
        }

        /**
         * Injects the view model first, then the tooltip (fetched again from the dependencies,
         * throwing on null), then the barcode reader feature.
         */
        private NomCodesFragment injectNomCodesFragment(NomCodesFragment instance) {
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            NomCodesFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            NomCodesFragment_MembersInjector.injectSetBarcodeReaderFeature$catalog_screens_release(instance, this.barcodeReaderFeature());
            return instance;
        }

        private NomCodesContract.ViewModel viewModel() {
            // Called once per injection; it uses the cached factory and the fragment given to the
            // builder, not the fragment being injected.
            return NomCodesModule_ProvideViewModelFactory.provideViewModel(this.nomCodesModule, this.with, this.nomCodesCodesViewModelFactoryProvider.get());
        }
    }

    // Child for the balance screen, shared by the default and retail balance fragments. Its
    // view-model factory comes from balance.di despite sharing a simple name with the codes one,
    // and takes the item UUID, name and units plus the root's cached warehouse balance and catalog
    // data services.
    public static final class NomBalanceComponentImpl implements NomBalanceComponent {
        private final Fragment with;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final NomBalanceComponentImpl nomBalanceComponentImpl = this;

        private final NomBalanceModule nomBalanceModule;

        private Provider<NomCodesCodesViewModelFactory> nomCodesCodesViewModelFactoryProvider;

        private Provider<UUID> nomUUIDProvider;

        private Provider<String> nomNameProvider;

        private Provider<String> nomUnitsProvider;

        private NomBalanceComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                NomBalanceModule nomBalanceModuleParam, Fragment withParam, UUID nomUUID, String nomName,
                String nomUnits) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.nomBalanceModule = nomBalanceModuleParam;
            this.with = withParam;

            initialize(nomBalanceModuleParam, withParam, nomUUID, nomName, nomUnits);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NomBalanceModule nomBalanceModuleParam, final Fragment withParam,
                final UUID nomUUID, final String nomName, final String nomUnits) {

            // All three values were already required and null-checked by the builder, so these
            // create calls do not throw in practice.
            this.nomUUIDProvider = InstanceFactory.create(nomUUID);
            this.nomNameProvider = InstanceFactory.create(nomName);
            this.nomUnitsProvider = InstanceFactory.create(nomUnits);
            // Cached per child; both fragment variants injected by one child therefore receive
            // view models built through the same factory and arguments.
            this.nomCodesCodesViewModelFactoryProvider = DoubleCheck.provider(NomCodesCodesViewModelFactory_Factory.create(this.nomUUIDProvider, this.nomNameProvider, this.nomUnitsProvider, catalogScreenSingletonComponentImpl.whrBalanceDataServiceProvider, catalogScreenSingletonComponentImpl.provideCatalogDataServiceProvider));
        }

        @Override
        public void inject(NomBalanceFragment nomBalanceFragment) {
            injectNomBalanceFragment(nomBalanceFragment);
        }

        @Override
        public void inject(NomBalanceFragmentRetail nomBalanceFragmentRetail) {
            injectNomBalanceFragmentRetail(nomBalanceFragmentRetail);
        }

        private NomBalanceFragment injectNomBalanceFragment(NomBalanceFragment instance) {
            // Only the view model is injected, through the shared AbstractFragment injector; the
            // retail variant below does exactly the same.
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            return instance;
        }

        private NomBalanceFragmentRetail injectNomBalanceFragmentRetail(NomBalanceFragmentRetail instance) {
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            return instance;
        }

        private NomBalanceContract.ViewModel viewModel() {
            // Uses the builder's fragment, not the instance being injected, together with the
            // cached factory.
            return NomBalanceModule_ProvideViewModelFactory.provideViewModel(this.nomBalanceModule, this.with, this.nomCodesCodesViewModelFactoryProvider.get());
        }
    }

    // Child for the folder screen. Its cached view-model factory takes the optional parent UUID
    // with the root's catalog data, navigation events and resource provider; injection also pushes
    // the layout id, tooltip and scroll helper into the fragment.
    public static final class FolderComponentImpl implements FolderComponent {
        private final FolderModule folderModule;

        private final Fragment with;

        private final Integer layoutId;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final FolderComponentImpl folderComponentImpl = this;

        private Provider<UUID> parentUuidProvider;

        private Provider<RetailFolderViewModelFactory> retailFolderViewModelFactoryProvider;

        private FolderComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                FolderModule folderModuleParam, Fragment withParam, @Nullable UUID parentUuid,
                Integer layoutId) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.folderModule = folderModuleParam;
            this.with = withParam;
            // Stored as a field because the fragment receives it directly at injection rather than
            // through a provider.
            this.layoutId = layoutId;

            initialize(folderModuleParam, withParam, parentUuid, layoutId);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final FolderModule folderModuleParam, final Fragment withParam,
                @Nullable final UUID parentUuid, final Integer layoutId) {

            // parentUuid may be null, so createNullable is used; create would throw.
            this.parentUuidProvider = InstanceFactory.createNullable(parentUuid);
            // Cached per child; the root's resource provider is passed as a provider rather than a
            // value, so resources are requested from the module whenever the factory asks.
            this.retailFolderViewModelFactoryProvider = DoubleCheck.provider(RetailFolderViewModelFactory_Factory.create(this.parentUuidProvider, catalogScreenSingletonComponentImpl.provideCatalogDataServiceProvider, catalogScreenSingletonComponentImpl.externalNavigationEventsProvider, catalogScreenSingletonComponentImpl.provideResourceProvider));
        }

        @Override
        public void inject(FolderFragment folderFragment) {
            injectFolderFragment(folderFragment);
        }

        private FolderFragment injectFolderFragment(FolderFragment instance) {
            // Injects in a fixed order: view model, layout id, tooltip (fetched from the
            // dependencies, throwing on null), then a scroll helper obtained from the module on
            // this call.
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            FolderFragment_MembersInjector.injectSetLayoutId$catalog_screens_release(instance, this.layoutId);
            FolderFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            FolderFragment_MembersInjector.injectSetScrollHelper$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.scrollHelper());
            return instance;
        }

        private FolderContract.ViewModel viewModel() {
            // Built from the builder's fragment and the cached factory, once per injection.
            return FolderModule_ProvideViewModelFactory.provideViewModel(this.folderModule, this.with, this.retailFolderViewModelFactoryProvider.get());
        }
    }

    // Child for the edit pack screen, serving both the container and the dialog fragment. Its
    // cached view-model factory captures the units store, the base pack list and the optional pack
    // being edited; it uses the root only for the tooltip.
    public static final class EditPackNomenclatureComponentImpl implements EditPackNomenclatureComponent {
        private final ViewModelStoreOwner owner;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final EditPackNomenclatureComponentImpl editPackNomenclatureComponentImpl = this;

        private final EditPackNomenclatureComponentModule editPackNomenclatureComponentModule;

        private Provider<UnitsNomenclatureStore> storeProvider;

        private Provider<List<Packs>> basePacksListProvider;

        private Provider<Packs> editablePacksProvider;

        private Provider<EditPackNomenclatureViewModelFactory> editPackNomenclatureViewModelFactoryProvider;

        private EditPackNomenclatureComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                EditPackNomenclatureComponentModule editPackNomenclatureComponentModuleParam, ViewModelStoreOwner owner, UnitsNomenclatureStore unitsNomenclatureStore, List<Packs> basePacksList,
                @Nullable Packs editablePacks) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.editPackNomenclatureComponentModule = editPackNomenclatureComponentModuleParam;
            this.owner = owner;

            initialize(editPackNomenclatureComponentModuleParam, owner, unitsNomenclatureStore, basePacksList, editablePacks);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EditPackNomenclatureComponentModule editPackNomenclatureComponentModuleParam,
                final ViewModelStoreOwner owner, final UnitsNomenclatureStore unitsNomenclatureStore,
                final List<Packs> basePacksList, @Nullable final Packs editablePacks) {

            // The store and base list were null-checked by the factory, so create succeeds here.
            this.storeProvider = InstanceFactory.create(unitsNomenclatureStore);
            this.basePacksListProvider = InstanceFactory.create(basePacksList);
            // The edited packs may be null, so createNullable is needed; create would throw.
            this.editablePacksProvider = InstanceFactory.createNullable(editablePacks);
            // Cached per child, so container and dialog fragments of one child get view models
            // built from the same store and lists.
            this.editPackNomenclatureViewModelFactoryProvider = DoubleCheck.provider(EditPackNomenclatureViewModelFactory_Factory.create(this.storeProvider, this.basePacksListProvider, this.editablePacksProvider));
        }

        @Override
        public void inject(EditPackNomenclatureContainerFragment editPackNomenclatureContainerFragment) {
            injectEditPackNomenclatureContainerFragment(editPackNomenclatureContainerFragment);
        }

        @Override
        public void inject(EditPackNomenclatureDialogFragment editPackNomenclatureDialogFragment) {
            injectEditPackNomenclatureDialogFragment(editPackNomenclatureDialogFragment);
        }

        private EditPackNomenclatureContainerFragment injectEditPackNomenclatureContainerFragment(
                EditPackNomenclatureContainerFragment instance) {

            // The view model is obtained with the owner given at create, not with this fragment,
            // and then the tooltip is injected.
            EditPackNomenclatureContainerFragment_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            EditPackNomenclatureContainerFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            return instance;
        }

        private EditPackNomenclatureDialogFragment injectEditPackNomenclatureDialogFragment(
                EditPackNomenclatureDialogFragment instance) {

            // Same inputs as the container: the create-time owner and the shared factory, followed
            // by the tooltip.
            EditPackNomenclatureDialogFragment_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            EditPackNomenclatureDialogFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            return instance;
        }

        private EditPackNomenclatureContract.ViewModel viewModel() {
            // Called once per injection with the stored owner and the cached factory.
            return EditPackNomenclatureComponentModule_ProvideViewModelFactory.provideViewModel(this.editPackNomenclatureComponentModule, this.owner, this.editPackNomenclatureViewModelFactoryProvider.get());
        }
    }

    // Child for the edit units screen, serving a container and a dialog fragment. Its cached
    // view-model factory captures the optional packs being edited, the existing pack list and the
    // root's navigation events.
    public static final class EditUnitsNomenclatureComponentImpl implements EditUnitsNomenclatureComponent {
        private final ViewModelStoreOwner storeOwner;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final EditUnitsNomenclatureComponentImpl editUnitsNomenclatureComponentImpl = this;

        private final EditUnitsNomenclatureComponentModule editUnitsNomenclatureComponentModule;

        private Provider<Packs> editableUnitsProvider;

        private Provider<List<Packs.Pack>> existsPacksProvider;

        private Provider<EditUnitsNomenclatureViewModelFactory> editUnitsNomenclatureViewModelFactoryProvider;

        private EditUnitsNomenclatureComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                EditUnitsNomenclatureComponentModule editUnitsNomenclatureComponentModuleParam,
                @Nullable Packs editablePacks, List<Packs.Pack> exitsPacks, ViewModelStoreOwner storeOwner) {

            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.editUnitsNomenclatureComponentModule = editUnitsNomenclatureComponentModuleParam;
            this.storeOwner = storeOwner;

            initialize(editUnitsNomenclatureComponentModuleParam, editablePacks, exitsPacks, storeOwner);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EditUnitsNomenclatureComponentModule editUnitsNomenclatureComponentModuleParam,
                @Nullable final Packs editablePacks, final List<Packs.Pack> exitsPacks,
                final ViewModelStoreOwner storeOwner) {

            // The edited packs may be null, so createNullable is used; the provider name differs
            // from the create parameter name.
            this.editableUnitsProvider = InstanceFactory.createNullable(editablePacks);
            this.existsPacksProvider = InstanceFactory.create(exitsPacks);
            // Cached per child; the navigation events provider is the root's cached one, so the
            // factory and the container fragment see the same instance.
            this.editUnitsNomenclatureViewModelFactoryProvider = DoubleCheck.provider(EditUnitsNomenclatureViewModelFactory_Factory.create(this.editableUnitsProvider, this.existsPacksProvider, catalogScreenSingletonComponentImpl.externalNavigationEventsProvider));
        }

        @Override
        public void inject(EditUnitsNomenclatureContainerFragment editUnitsNomenclatureContainerFragment) {
            injectEditUnitsNomenclatureContainerFragment(editUnitsNomenclatureContainerFragment);
        }

        @Override
        public void inject(EditUnitsNomenclatureDialogFragment editUnitsNomenclatureDialogFragment) {
            injectEditUnitsNomenclatureDialogFragment(editUnitsNomenclatureDialogFragment);
        }

        private EditUnitsNomenclatureContainerFragment injectEditUnitsNomenclatureContainerFragment(
                EditUnitsNomenclatureContainerFragment instance) {

            // Only the container receives navigation events directly, taken from the root's cached
            // provider; then tooltip, then view model.
            EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetExternalNavigationEvents$catalog_screens_release(instance, catalogScreenSingletonComponentImpl.externalNavigationEventsProvider.get());
            EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            return instance;
        }

        private EditUnitsNomenclatureDialogFragment injectEditUnitsNomenclatureDialogFragment(
                EditUnitsNomenclatureDialogFragment instance) {

            // The dialog gets no navigation events of its own, only the tooltip and then the view
            // model.
            EditUnitsNomenclatureDialogFragment_MembersInjector.injectSetTooltipInterface$catalog_screens_release(instance, this.catalogScreenSingletonComponentImpl.tooltipInterface());
            EditUnitsNomenclatureDialogFragment_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            return instance;
        }

        private EditUnitsNomenclatureContract.ViewModel viewModel() {
            // Uses the store owner given at create and the cached factory, once per injection.
            return EditUnitsNomenclatureComponentModule_ProvideViewModelFactory.provideViewModel(this.editUnitsNomenclatureComponentModule, this.storeOwner, this.editUnitsNomenclatureViewModelFactoryProvider.get());
        }
    }

    // Child for the type list screen, serving default and retail fragments. It builds a type data
    // service from its module and wraps it into a cached view-model factory; nothing is read from
    // the root.
    public static final class TypeListComponentImpl implements TypeListComponent {
        private final TypeListComponentModule typeListComponentModule;

        private final Fragment fragment;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final TypeListComponentImpl typeListComponentImpl = this;

        private Provider<TypeDataService> provideTypeDataServiceProvider;

        private Provider<NomenclatureTypeListViewModelFactory> nomenclatureTypeListViewModelFactoryProvider;

        private TypeListComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                TypeListComponentModule typeListComponentModuleParam, Fragment fragmentParam) {

            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.typeListComponentModule = typeListComponentModuleParam;
            this.fragment = fragmentParam;

            initialize(typeListComponentModuleParam, fragmentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TypeListComponentModule typeListComponentModuleParam,
                final Fragment fragmentParam) {

            // Not wrapped in DoubleCheck, so each get() on this provider goes to the module again.
            this.provideTypeDataServiceProvider = TypeListComponentModule_ProvideTypeDataServiceFactory.create(typeListComponentModuleParam);
            // Cached per child, so both fragment variants injected by one child share one factory.
            this.nomenclatureTypeListViewModelFactoryProvider = DoubleCheck.provider(NomenclatureTypeListViewModelFactory_Factory.create(this.provideTypeDataServiceProvider));
        }

        @Override
        public void inject(TypeListFragmentDefault typeListFragment) {
            injectTypeListFragmentDefault(typeListFragment);
        }

        @Override
        public void inject(TypeListFragmentRetail typeListFragment) {
            injectTypeListFragmentRetail(typeListFragment);
        }

        private TypeListFragmentDefault injectTypeListFragmentDefault(TypeListFragmentDefault instance) {
            // The default and retail variants use separate member injectors but get their view
            // model from the same method.
            TypeListFragmentDefault_MembersInjector.injectViewModel(instance, this.typeListViewModelContract());
            return instance;
        }

        private TypeListFragmentRetail injectTypeListFragmentRetail(TypeListFragmentRetail instance) {
            TypeListFragmentRetail_MembersInjector.injectViewModel(instance, this.typeListViewModelContract());
            return instance;
        }

        private TypeListViewModelContract typeListViewModelContract() {
            // Uses the builder's fragment and the cached factory, once per injection.
            return TypeListComponentModule_ProvideViewModelFactory.provideViewModel(this.typeListComponentModule, this.fragment, this.nomenclatureTypeListViewModelFactoryProvider.get());
        }
    }

    // Child for the units list screen, serving default and retail fragments. Its cached view-model
    // factory takes the init params and the root's navigation events; the module turns the
    // fragment and factory into a concrete view model, then exposes it both as the contract view
    // model and as the units store.
    public static final class UnitsNomenclatureComponentImpl implements UnitsNomenclatureComponent {
        private final Fragment fragment;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final UnitsNomenclatureComponentImpl unitsNomenclatureComponentImpl = this;

        private final UnitsNomenclatureDiModule unitsNomenclatureDiModule;

        private Provider<UnitsNomenclatureInitParams> initParamsProvider;

        private Provider<UnitsNomenclatureVMFactory> unitsNomenclatureVMFactoryProvider;

        private UnitsNomenclatureComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                UnitsNomenclatureDiModule unitsNomenclatureDiModuleParam, Fragment fragmentParam,
                UnitsNomenclatureInitParams initParams) {
            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.unitsNomenclatureDiModule = unitsNomenclatureDiModuleParam;
            this.fragment = fragmentParam;

            initialize(unitsNomenclatureDiModuleParam, fragmentParam, initParams);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UnitsNomenclatureDiModule unitsNomenclatureDiModuleParam,
                final Fragment fragmentParam, final UnitsNomenclatureInitParams initParams) {

            // The builder already required non-null init params, so create does not throw here.
            this.initParamsProvider = InstanceFactory.create(initParams);
            // Cached per child; every injection of this child uses the same factory and init
            // params.
            this.unitsNomenclatureVMFactoryProvider = DoubleCheck.provider(UnitsNomenclatureVMFactory_Factory.create(this.initParamsProvider, catalogScreenSingletonComponentImpl.externalNavigationEventsProvider));
        }

        @Override
        public void inject(UnitsNomenclatureFragmentDefault unitsNomenclatureFragment) {
            injectUnitsNomenclatureFragmentDefault(unitsNomenclatureFragment);
        }

        @Override
        public void inject(UnitsNomenclatureFragmentRetail unitsNomenclatureFragmentRetail) {
            injectUnitsNomenclatureFragmentRetail(unitsNomenclatureFragmentRetail);
        }

        private UnitsNomenclatureFragmentDefault injectUnitsNomenclatureFragmentDefault(
                UnitsNomenclatureFragmentDefault instance) {

            // unitsNomenclatureViewModel() runs twice here, once via viewModel() and once via
            // unitsNomenclatureStore(), each time with the same fragment and cached factory.
            UnitsNomenclatureFragmentDefault_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            UnitsNomenclatureFragmentDefault_MembersInjector.injectSetUnitsNomenclatureStore$catalog_screens_release(instance, this.unitsNomenclatureStore());
            return instance;
        }

        private UnitsNomenclatureFragmentRetail injectUnitsNomenclatureFragmentRetail(
                UnitsNomenclatureFragmentRetail instance) {

            // The retail variant sets its view model through the AbstractFragment injector, unlike
            // the default variant's own injector, then receives the store the same way.
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            UnitsNomenclatureFragmentRetail_MembersInjector.injectSetUnitsNomenclatureStore$catalog_screens_release(instance, this.unitsNomenclatureStore());
            return instance;
        }

        private UnitsNomenclatureStore unitsNomenclatureStore() {
            // The store is derived by the module from the concrete view model object, not built
            // separately.
            return UnitsNomenclatureDiModule_ProvideStoreFactory.provideStore(this.unitsNomenclatureDiModule, this.unitsNomenclatureViewModel());
        }

        private UnitsNomenclatureViewModel unitsNomenclatureViewModel() {
            // Shared by viewModel() and unitsNomenclatureStore(); it uses the builder's fragment,
            // not the fragment being injected.
            return UnitsNomenclatureDiModule_ProvideViewModelImplFactory.provideViewModelImpl(this.unitsNomenclatureDiModule, this.fragment, this.unitsNomenclatureVMFactoryProvider.get());
        }

        private UnitsNomenclatureContract.ViewModel viewModel() {
            // The module maps the concrete view model to the contract type that fragments receive.
            return UnitsNomenclatureDiModule_ProvideViewModelFactory.provideViewModel(this.unitsNomenclatureDiModule, this.unitsNomenclatureViewModel());
        }
    }

    // Child for the marked production group choice screen, serving default and retail fragments.
    // Its cached view-model factory takes a lazily supplied controller, the root's internal scope
    // checker and the optional group chosen before.
    public static final class MarkedProductionGroupChoiceComponentImpl implements MarkedProductionGroupChoiceComponent {
        private final ViewModelStoreOwner owner;

        private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl;

        private final MarkedProductionGroupChoiceComponentImpl markedProductionGroupChoiceComponentImpl = this;

        private final MarkedProductionGroupChoiceComponentModule markedProductionGroupChoiceComponentModule;

        private Provider<MarkedProductionGroup> choicedMarkedProductionGroupProvider;

        private Provider<MarkedProductionGroupChoiceViewModelFactory> markedProductionGroupChoiceViewModelFactoryProvider;

        /**
         * Not wrapped in DoubleCheck; each get() asks the module again for a Lazy wrapper.
         */
        private Provider<Lazy<MarkedProductionController>> provideControllerProvider;

        private MarkedProductionGroupChoiceComponentImpl(CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImplParam,
                MarkedProductionGroupChoiceComponentModule markedProductionGroupChoiceComponentModuleParam,
                ViewModelStoreOwner owner, @Nullable MarkedProductionGroup choicedMarkedProductionGroup) {

            this.catalogScreenSingletonComponentImpl = catalogScreenSingletonComponentImplParam;
            this.markedProductionGroupChoiceComponentModule = markedProductionGroupChoiceComponentModuleParam;
            this.owner = owner;

            initialize(markedProductionGroupChoiceComponentModuleParam, owner, choicedMarkedProductionGroup);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final MarkedProductionGroupChoiceComponentModule markedProductionGroupChoiceComponentModuleParam,
                final ViewModelStoreOwner owner, @Nullable final MarkedProductionGroup choicedMarkedProductionGroup) {
            // Created first because the view-model factory below receives it as an input.
            this.provideControllerProvider = MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory.create(markedProductionGroupChoiceComponentModuleParam);
            // The previously chosen group may be null, so createNullable is needed.
            this.choicedMarkedProductionGroupProvider = InstanceFactory.createNullable(choicedMarkedProductionGroup);
            // Reads the root's internal scope checker directly, the same cached instance that
            // backs the public catalogScopeChecker.
            this.markedProductionGroupChoiceViewModelFactoryProvider = DoubleCheck.provider(MarkedProductionGroupChoiceViewModelFactory_Factory.create(this.provideControllerProvider, catalogScreenSingletonComponentImpl.internalCatalogScopeCheckerProvider, this.choicedMarkedProductionGroupProvider));
        }

        @Override
        public void inject(MarkedProductionGroupChoiceFragment markedProductionGroupChoiceFragment) {
            injectMarkedProductionGroupChoiceFragment(markedProductionGroupChoiceFragment);
        }

        @Override
        public void inject(MarkedProductionGroupChoiceRetailFragment markedProductionGroupChoiceRetailFragment) {
            injectMarkedProductionGroupChoiceRetailFragment(markedProductionGroupChoiceRetailFragment);
        }

        @CanIgnoreReturnValue
        private MarkedProductionGroupChoiceFragment injectMarkedProductionGroupChoiceFragment(
                MarkedProductionGroupChoiceFragment instance) {

            MarkedProductionGroupChoiceFragment_MembersInjector.injectSetViewModel$catalog_screens_release(instance, this.viewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private MarkedProductionGroupChoiceRetailFragment injectMarkedProductionGroupChoiceRetailFragment(
                MarkedProductionGroupChoiceRetailFragment instance) {

            // The retail variant uses the AbstractFragment injector for the same view model that
            // the default variant receives through its own injector.
            AbstractFragment_MembersInjector.injectViewModel(instance, this.viewModel());
            return instance;
        }

        private MarkedProductionGroupChoiceContract.ViewModel viewModel() {
            // Built with the owner given at create and the cached factory, once per injection.
            return MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory.provideViewModel(this.markedProductionGroupChoiceComponentModule, this.owner, this.markedProductionGroupChoiceViewModelFactoryProvider.get());
        }
    }
}
