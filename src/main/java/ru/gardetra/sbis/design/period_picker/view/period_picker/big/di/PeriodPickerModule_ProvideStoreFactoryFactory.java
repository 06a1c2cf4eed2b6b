/*
 * Supplies Dagger with the MVIKotlin `StoreFactory` that the module creates without any inputs.
 * This is the type consumed by the store-factory provider of
 * `PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory`. Each `get()` calls the module anew,
 * and a null result is rejected.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PeriodPickerModule module;

  public PeriodPickerModule_ProvideStoreFactoryFactory(PeriodPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PeriodPickerModule_ProvideStoreFactoryFactory create(PeriodPickerModule module) {
    return new PeriodPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PeriodPickerModule instance) {
    // Throws a `NullPointerException` if the module returns null instead of letting a null
    // `StoreFactory` reach store creation.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
