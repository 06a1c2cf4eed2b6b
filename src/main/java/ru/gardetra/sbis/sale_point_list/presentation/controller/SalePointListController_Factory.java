/*
 * Factory for the controller: the store factory and router come from DI providers, while the view
 * and lifecycle are passed at call time because they exist only once the fragment's view is
 * created.
 */
package ru.gardetra.sbis.sale_point_list.presentation.controller;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListController_Factory {
  private final Provider<SalePointListStoreFactory> storeFactoryProvider;

  private final Provider<SalePointListRouter> routerProvider;

  public SalePointListController_Factory(Provider<SalePointListStoreFactory> storeFactoryProvider,
      Provider<SalePointListRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public SalePointListController get(SalePointListView view, Lifecycle lifecycle) {
    // Providers are read on each get, and a new controller is built every time.
    return newInstance(storeFactoryProvider.get(), routerProvider.get(), view, lifecycle);
  }

  public static SalePointListController_Factory create(
      Provider<SalePointListStoreFactory> storeFactoryProvider,
      Provider<SalePointListRouter> routerProvider) {
    return new SalePointListController_Factory(storeFactoryProvider, routerProvider);
  }

  // newInstance is the plain constructor call, usable by generated code without providers.
  public static SalePointListController newInstance(SalePointListStoreFactory storeFactory,
      SalePointListRouter router, SalePointListView view, Lifecycle lifecycle) {
    return new SalePointListController(storeFactory, router, view, lifecycle);
  }
}
