/*
 * Supplies a `PeriodPickerStoreFactory` to Dagger, built from seven inputs: a
 * `PeriodPickerModule`, a `StoreFactory`, four `Calendar` values (start, end, preset start, preset
 * end) and a `SbisPeriodPickerMode`. The constructor and `create()` only store the module and the
 * providers, and nothing is resolved until `get()` runs. `get()` pulls one value from every
 * provider and hands them to the static `providePeriodPickerStoreFactory`. That method calls the
 * module and rejects a null result.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import java.util.Calendar;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;

/**
 * The scope is recorded only as metadata. This class keeps no instance of its own, so every
 * `get()` call reaches the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory implements Factory<PeriodPickerStoreFactory> {
  private final PeriodPickerModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Calendar> startPeriodProvider;

  private final Provider<Calendar> endPeriodProvider;

  private final Provider<Calendar> presetStartPeriodProvider;

  private final Provider<Calendar> presetEndPeriodProvider;

  private final Provider<SbisPeriodPickerMode> modeProvider;

  public PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory(PeriodPickerModule module, Provider<StoreFactory> storeFactoryProvider, Provider<Calendar> startPeriodProvider, Provider<Calendar> endPeriodProvider, Provider<Calendar> presetStartPeriodProvider, Provider<Calendar> presetEndPeriodProvider, Provider<SbisPeriodPickerMode> modeProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.startPeriodProvider = startPeriodProvider;
    this.endPeriodProvider = endPeriodProvider;
    this.presetStartPeriodProvider = presetStartPeriodProvider;
    this.presetEndPeriodProvider = presetEndPeriodProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public PeriodPickerStoreFactory get() {
    // Every provider is queried on each call, in the module method's parameter order. Swapping two
    // `Calendar` providers would compile but would silently exchange, for example, the selected
    // period with the preset one.
    return providePeriodPickerStoreFactory(module, storeFactoryProvider.get(), startPeriodProvider.get(), endPeriodProvider.get(), presetStartPeriodProvider.get(), presetEndPeriodProvider.get(), modeProvider.get());
  }

  // Static entry point equivalent to the constructor. It resolves nothing, so providers whose
  // values are not ready yet can be passed here.
  public static PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory create(PeriodPickerModule module, Provider<StoreFactory> storeFactoryProvider, Provider<Calendar> startPeriodProvider, Provider<Calendar> endPeriodProvider, Provider<Calendar> presetStartPeriodProvider, Provider<Calendar> presetEndPeriodProvider, Provider<SbisPeriodPickerMode> modeProvider) {
    return new PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory(module, storeFactoryProvider, startPeriodProvider, endPeriodProvider, presetStartPeriodProvider, presetEndPeriodProvider, modeProvider);
  }

  public static PeriodPickerStoreFactory providePeriodPickerStoreFactory(PeriodPickerModule instance, StoreFactory storeFactory, Calendar startPeriod, Calendar endPeriod, Calendar presetStartPeriod, Calendar presetEndPeriod, SbisPeriodPickerMode mode) {
    // `checkNotNullFromProvides` throws a `NullPointerException` when the module's provides method
    // returns null, so callers of `get()` never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPickerStoreFactory(storeFactory, startPeriod, endPeriod, presetStartPeriod, presetEndPeriod, mode));
  }
}
