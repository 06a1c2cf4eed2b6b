/*
 * Builds the object graph for the sale point list screen. Factory.create checks its five inputs
 * and hands them, with a new SalePointListViewModule, to SalePointListViewComponentImpl. Its
 * initialize method wires providers from the store factory, interactor and router up to a
 * controller injector. Injecting a fragment pulls one controller injector from that chain and sets
 * it on the fragment. The company command provider is read from the parent SalePointListComponent
 * when first needed, not at construction.
 */
package ru.gardetra.sbis.sale_point_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.obnera.domain.company.CompanyCommandProvider;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractor;
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController_Factory;
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment_MembersInjector;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory_Factory;

@DaggerGenerated
public final class DaggerSalePointListViewComponent {
  private DaggerSalePointListViewComponent() {
  }

  public static SalePointListViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalePointListViewComponent.Factory {
    private Factory() {
    }

    @Override
    public SalePointListViewComponent create(SalePointListComponent salePointListComponent,
        AndroidComponent androidComponent, ClicksWrapper clicksWrapper,
        OrderFlowHostViewModel hostViewModel, SalePointSelectionParams params) {
      // Any null argument throws a NullPointerException here, so the component never wraps a null
      // instance.
      Preconditions.checkNotNull(salePointListComponent);
      Preconditions.checkNotNull(androidComponent);
      Preconditions.checkNotNull(clicksWrapper);
      Preconditions.checkNotNull(hostViewModel);
      Preconditions.checkNotNull(params);
      // A new module object is made for each component, so module-provided objects are not shared
      // between components.
      return new SalePointListViewComponentImpl(new SalePointListViewModule(), salePointListComponent, androidComponent, clicksWrapper, hostViewModel, params);
    }
  }

  public static final class SalePointListViewComponentImpl implements SalePointListViewComponent {
    private Provider<StoreFactory> provideStoreFactory$sale_point_list_releaseProvider;

    private Provider<ClicksWrapper> clicksWrapperProvider;

    private Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private Provider<SalePointSelectionParams> paramsProvider;

    private Provider<CompanyCommandProvider> getCompanyCommandProvider;

    private Provider<SalePointListInteractor> provideQueueInteractorProvider;

    private Provider<SalePointListStoreFactory> salePointListStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<SalePointListRouter> provideRouter$sale_point_list_releaseProvider;

    /**
     * Held as the concrete controller factory type rather than a Provider, because it is passed
     * straight to SalePointListInjector_Impl.
     */
    private SalePointListController_Factory salePointListControllerProvider;

    private Provider<SalePointListInjector> salePointListInjectorProvider;

    private final SalePointListViewComponentImpl salePointListViewComponentImpl = this;

    private SalePointListViewComponentImpl(SalePointListViewModule salePointListViewModule,
        SalePointListComponent salePointListComponentParam,
        AndroidComponent androidComponentParam, ClicksWrapper clicksWrapperParam,
        OrderFlowHostViewModel hostViewModelParam, SalePointSelectionParams paramsParam) {
      initialize(salePointListViewModule, salePointListComponentParam, androidComponentParam, clicksWrapperParam, hostViewModelParam, paramsParam);

    }

    /**
     * Order matters: each provider is built from ones assigned above it, and moving a line above
     * its inputs would pass a null field into a factory. For example, the store factory needs the
     * store-factory, clicks, host view model, params and interactor providers, and all of them are
     * set earlier.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SalePointListViewModule salePointListViewModule,
        final SalePointListComponent salePointListComponentParam,
        final AndroidComponent androidComponentParam, final ClicksWrapper clicksWrapperParam,
        final OrderFlowHostViewModel hostViewModelParam, final SalePointSelectionParams paramsParam) {
      // DoubleCheck memoizes, so the first get creates the StoreFactory and every later get
      // returns that same object for the life of this component.
      this.provideStoreFactory$sale_point_list_releaseProvider = DoubleCheck.provider(SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory.create(salePointListViewModule));
      // InstanceFactory wraps the caller's objects, so each get returns exactly what create
      // received.
      this.clicksWrapperProvider = InstanceFactory.create(clicksWrapperParam);
      this.hostViewModelProvider = InstanceFactory.create(hostViewModelParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getCompanyCommandProvider = new GetCompanyCommandProviderProvider(salePointListComponentParam);
      // The interactor is memoized too, so the parent's company command provider is fetched
      // through this path only on the first get.
      this.provideQueueInteractorProvider = DoubleCheck.provider(SalePointListViewModule_ProvideQueueInteractorFactory.create(salePointListViewModule, getCompanyCommandProvider));
      // This provider is not wrapped in DoubleCheck, so each get builds a new
      // SalePointListStoreFactory, while its scoped inputs stay shared.
      this.salePointListStoreFactoryProvider = SalePointListStoreFactory_Factory.create(provideStoreFactory$sale_point_list_releaseProvider, clicksWrapperProvider, hostViewModelProvider, paramsProvider, provideQueueInteractorProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // The router is scoped and built from the Android component and the screen params.
      this.provideRouter$sale_point_list_releaseProvider = DoubleCheck.provider(SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory.create(salePointListViewModule, androidComponentProvider, paramsProvider));
      this.salePointListControllerProvider = SalePointListController_Factory.create(salePointListStoreFactoryProvider, provideRouter$sale_point_list_releaseProvider);
      // This injector provider is the top of the chain and is the one read during fragment
      // injection.
      this.salePointListInjectorProvider = SalePointListInjector_Impl.createFactoryProvider(salePointListControllerProvider);
    }

    /**
     * Empty, so a SalePointListView passed here receives nothing from this component.
     */
    @Override
    public void inject(SalePointListView salePointListView) {
    }

    @Override
    public void inject(SalePointListFragment fragment) {
      injectSalePointListFragment(fragment);
    }

    /**
     * Calls get on the injector provider each time a fragment is injected, then returns the same
     * fragment instance.
     */
    private SalePointListFragment injectSalePointListFragment(SalePointListFragment instance) {
      SalePointListFragment_MembersInjector.injectControllerInjector(instance, salePointListInjectorProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's getter into a Provider and calls it on every get instead of
     * caching the result.
     */
    public static final class GetCompanyCommandProviderProvider implements Provider<CompanyCommandProvider> {
      private final SalePointListComponent salePointListComponent;

      public GetCompanyCommandProviderProvider(SalePointListComponent salePointListComponent) {
        this.salePointListComponent = salePointListComponent;
      }

      @Override
      public CompanyCommandProvider get() {
        // Throws if the parent returns null, so a missing dependency fails at the point of use.
        return Preconditions.checkNotNullFromComponent(salePointListComponent.getCompanyCommandProvider());
      }
    }
  }
}
