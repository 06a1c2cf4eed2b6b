/*
 * Builds the DoneButtonViewModel by passing the arguments Bundle to
 * MultiHostViewModelModule.provideDoneButtonViewModel. get() fetches the Bundle from
 * argumentsProvider first, then calls the static provideDoneButtonViewModel. That method can also
 * be called directly with a module instance and a Bundle. Nothing is cached, so each get() calls
 * the module again.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.os.Bundle;
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideDoneButtonViewModelFactory implements Factory<DoneButtonViewModel> {
  private final MultiHostViewModelModule module;

  private final Provider<Bundle> argumentsProvider;

  public MultiHostViewModelModule_ProvideDoneButtonViewModelFactory(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public DoneButtonViewModel get() {
    return provideDoneButtonViewModel(module, argumentsProvider.get());
  }

  public static MultiHostViewModelModule_ProvideDoneButtonViewModelFactory create(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider) {
    return new MultiHostViewModelModule_ProvideDoneButtonViewModelFactory(module, argumentsProvider);
  }

  public static DoneButtonViewModel provideDoneButtonViewModel(MultiHostViewModelModule instance, Bundle arguments) {
    // A null view model from the module fails here with a NullPointerException instead of reaching
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDoneButtonViewModel(arguments));
  }
}
