/*
 * Obtains the MultiSelectorCustomisation for the multi-selection screen by handing the arguments
 * Bundle to MultiHostViewModelModule.provideMultiCustomisation. get() fetches the Bundle and
 * delegates to the static provideMultiCustomisation, and keeps nothing between calls.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.os.Bundle;
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideMultiCustomisationFactory implements Factory<MultiSelectorCustomisation> {
  private final MultiHostViewModelModule module;

  // MultiSelectorCustomisation is Parcelable, so its settings (maxSelectedCount, requestKey,
  // showCounters) can be carried inside this Bundle.
  private final Provider<Bundle> argumentsProvider;

  public MultiHostViewModelModule_ProvideMultiCustomisationFactory(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public MultiSelectorCustomisation get() {
    return provideMultiCustomisation(module, argumentsProvider.get());
  }

  public static MultiHostViewModelModule_ProvideMultiCustomisationFactory create(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider) {
    return new MultiHostViewModelModule_ProvideMultiCustomisationFactory(module, argumentsProvider);
  }

  public static MultiSelectorCustomisation provideMultiCustomisation(MultiHostViewModelModule instance, Bundle arguments) {
    // Throws a NullPointerException when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiCustomisation(arguments));
  }
}
