/*
 * Adapts the controller factory to the injector interface. inject passes the runtime view and
 * lifecycle to the factory, which supplies the store factory and router itself, so each call
 * builds a new controller.
 */
package ru.gardetra.sbis.sale_point_list.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController;
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController_Factory;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListInjector_Impl implements SalePointListInjector {
  private final SalePointListController_Factory delegateFactory;

  SalePointListInjector_Impl(SalePointListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SalePointListController inject(SalePointListView view, Lifecycle lifecycle) {
    return delegateFactory.get(view, lifecycle);
  }

  public static Provider<SalePointListInjector> createFactoryProvider(
      SalePointListController_Factory delegateFactory) {
    // Wraps one injector instance in a provider, so every get returns that same object.
    return InstanceFactory.create(new SalePointListInjector_Impl(delegateFactory));
  }
}
