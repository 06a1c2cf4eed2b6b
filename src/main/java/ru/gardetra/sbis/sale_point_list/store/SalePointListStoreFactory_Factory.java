/*
 * Builds SalePointListStoreFactory on demand for Dagger. create only wraps the five dependency
 * providers. get() pulls one value from each provider in constructor order and hands them to
 * newInstance. Nothing is cached, so every get() yields a new factory object.
 */
package ru.gardetra.sbis.sale_point_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractor;
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper;
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListStoreFactory_Factory implements Factory<SalePointListStoreFactory> {
  // Providers are stored rather than values, so dependencies are resolved only when get() runs.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

  private final Provider<SalePointSelectionParams> paramsProvider;

  private final Provider<SalePointListInteractor> interactorProvider;

  public SalePointListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<OrderFlowHostViewModel> hostViewModelProvider,
      Provider<SalePointSelectionParams> paramsProvider,
      Provider<SalePointListInteractor> interactorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SalePointListStoreFactory get() {
    // All five providers are called on each get(), so any work they do happens once per factory
    // object built.
    return newInstance(storeFactoryProvider.get(), clicksWrapperProvider.get(), hostViewModelProvider.get(), paramsProvider.get(), interactorProvider.get());
  }

  // Static equivalent of the constructor; it stores the providers without calling any of them, so
  // resolution is deferred to get().
  public static SalePointListStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<OrderFlowHostViewModel> hostViewModelProvider,
      Provider<SalePointSelectionParams> paramsProvider,
      Provider<SalePointListInteractor> interactorProvider) {
    return new SalePointListStoreFactory_Factory(storeFactoryProvider, clicksWrapperProvider, hostViewModelProvider, paramsProvider, interactorProvider);
  }

  // Direct constructor call for places where the dependency values are already at hand and no
  // providers are involved.
  public static SalePointListStoreFactory newInstance(StoreFactory storeFactory,
      ClicksWrapper clicksWrapper, OrderFlowHostViewModel hostViewModel,
      SalePointSelectionParams params, SalePointListInteractor interactor) {
    return new SalePointListStoreFactory(storeFactory, clicksWrapper, hostViewModel, params, interactor);
  }
}
