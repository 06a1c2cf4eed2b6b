/*
 * Supplies Dagger with the `PeriodPickerView.Factory` that creates the picker's view. `get()`
 * reads three values from their providers: the one-day-selection flag, the selection type and the
 * displayed range. It passes them with the module to the static `providePeriodPickerViewFactory`,
 * which calls `PeriodPickerModule.providePeriodPickerViewFactory`. The returned factory stores
 * these three values and copies them into each view it creates, so they are fixed once the factory
 * exists.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerModule_ProvidePeriodPickerViewFactoryFactory implements Factory<PeriodPickerView.Factory> {
  private final PeriodPickerModule module;

  private final Provider<Boolean> isOneDaySelectionProvider;

  private final Provider<SbisPeriodPickerSelectionType> selectionTypeProvider;

  private final Provider<SbisPeriodPickerRange> displayedRangeProvider;

  public PeriodPickerModule_ProvidePeriodPickerViewFactoryFactory(PeriodPickerModule module, Provider<Boolean> isOneDaySelectionProvider, Provider<SbisPeriodPickerSelectionType> selectionTypeProvider, Provider<SbisPeriodPickerRange> displayedRangeProvider) {
    this.module = module;
    this.isOneDaySelectionProvider = isOneDaySelectionProvider;
    this.selectionTypeProvider = selectionTypeProvider;
    this.displayedRangeProvider = displayedRangeProvider;
  }

  @Override
  public PeriodPickerView.Factory get() {
    // The providers are queried again on each `get()`. A factory obtained earlier keeps the values
    // that were current when it was built.
    return providePeriodPickerViewFactory(module, isOneDaySelectionProvider.get(), selectionTypeProvider.get(), displayedRangeProvider.get());
  }

  // Stores the providers without calling them. Construction stays cheap, and resolution is
  // deferred to `get()`.
  public static PeriodPickerModule_ProvidePeriodPickerViewFactoryFactory create(PeriodPickerModule module, Provider<Boolean> isOneDaySelectionProvider, Provider<SbisPeriodPickerSelectionType> selectionTypeProvider, Provider<SbisPeriodPickerRange> displayedRangeProvider) {
    return new PeriodPickerModule_ProvidePeriodPickerViewFactoryFactory(module, isOneDaySelectionProvider, selectionTypeProvider, displayedRangeProvider);
  }

  public static PeriodPickerView.Factory providePeriodPickerViewFactory(PeriodPickerModule instance, Boolean isOneDaySelection, SbisPeriodPickerSelectionType selectionType, SbisPeriodPickerRange displayedRange) {
    // A null from the module method is turned into a `NullPointerException` here, so the view
    // factory handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPickerViewFactory(isOneDaySelection, selectionType, displayedRange));
  }
}
