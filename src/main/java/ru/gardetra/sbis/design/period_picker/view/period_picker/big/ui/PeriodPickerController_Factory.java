/*
 * Builds `PeriodPickerController` instances by combining three injected dependencies with two
 * per-call arguments. The store factory, the router and the view factory come from providers. The
 * fragment and its `StateKeeper` are supplied by the caller at `get()` time, because they exist
 * only once a fragment instance does. It implements no Dagger `Factory` interface, since `get()`
 * needs those arguments.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui;

import com.arkivanov.essenty.statekeeper.StateKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerController_Factory {
  private final Provider<PeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<PeriodPickerRouter> routerProvider;

  private final Provider<PeriodPickerView.Factory> viewFactoryProvider;

  public PeriodPickerController_Factory(Provider<PeriodPickerStoreFactory> storeFactoryProvider,
      Provider<PeriodPickerRouter> routerProvider,
      Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public PeriodPickerController get(PeriodPickerFragment fragment, StateKeeper stateKeeper) {
    // Each call queries all three providers and builds a new controller, which in turn creates its
    // own store.
    return newInstance(storeFactoryProvider.get(), routerProvider.get(), viewFactoryProvider.get(), fragment, stateKeeper);
  }

  public static PeriodPickerController_Factory create(
      Provider<PeriodPickerStoreFactory> storeFactoryProvider,
      Provider<PeriodPickerRouter> routerProvider,
      Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    return new PeriodPickerController_Factory(storeFactoryProvider, routerProvider, viewFactoryProvider);
  }

  // Static path for building a controller directly from resolved values, bypassing the providers.
  public static PeriodPickerController newInstance(PeriodPickerStoreFactory storeFactory,
      PeriodPickerRouter router, PeriodPickerView.Factory viewFactory, PeriodPickerFragment fragment,
      StateKeeper stateKeeper) {
    return new PeriodPickerController(storeFactory, router, viewFactory, fragment, stateKeeper);
  }
}
