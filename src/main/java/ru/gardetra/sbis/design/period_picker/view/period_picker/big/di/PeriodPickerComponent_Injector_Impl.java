/*
 * Implements the picker's Injector by forwarding each inject call to a
 * PeriodPickerController_Factory. That factory builds the controller from the fragment and the
 * state keeper.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import com.arkivanov.essenty.statekeeper.StateKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerComponent_Injector_Impl implements PeriodPickerComponent.Injector {
  private final PeriodPickerController_Factory delegateFactory;

  PeriodPickerComponent_Injector_Impl(PeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodPickerController inject(PeriodPickerFragment fragment, StateKeeper stateKeeper) {
    // Nothing is held here between calls; each inject asks the delegate factory again.
    return delegateFactory.get(fragment, stateKeeper);
  }

  public static Provider<PeriodPickerComponent.Injector> createFactoryProvider(
      PeriodPickerController_Factory delegateFactory) {
    // Wraps one Injector instance in an InstanceFactory, so every get on the returned provider
    // hands back that same instance.
    return InstanceFactory.create(new PeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}
