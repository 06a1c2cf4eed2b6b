/*
 * Supplies the listener for the fixed button by passing the fragment arguments Bundle and the
 * MultiSelectionViewModel to MultiHostViewModelModule.provideFixedButtonListener. Its type
 * parameters, Object data and FragmentActivity, match FixedButtonListener<Any, FragmentActivity>
 * as exposed by MultiSelectionComponent. Both inputs are fetched on every get(), and nothing is
 * kept between calls.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideFixedButtonListenerFactory implements Factory<FixedButtonListener<Object, FragmentActivity>> {
  private final MultiHostViewModelModule module;

  private final Provider<Bundle> argumentsProvider;

  // Typed to SelectorItemModel, the same element type that
  // MultiHostViewModelModule_ProvideSelectionViewModelFactory produces.
  private final Provider<MultiSelectionViewModel<SelectorItemModel>> viewModelProvider;

  public MultiHostViewModelModule_ProvideFixedButtonListenerFactory(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider, Provider<MultiSelectionViewModel<SelectorItemModel>> viewModelProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FixedButtonListener<Object, FragmentActivity> get() {
    // Providers are queried in a fixed order, arguments before the view model, so any work the
    // arguments provider does runs first.
    return provideFixedButtonListener(module, argumentsProvider.get(), viewModelProvider.get());
  }

  public static MultiHostViewModelModule_ProvideFixedButtonListenerFactory create(MultiHostViewModelModule module, Provider<Bundle> argumentsProvider, Provider<MultiSelectionViewModel<SelectorItemModel>> viewModelProvider) {
    return new MultiHostViewModelModule_ProvideFixedButtonListenerFactory(module, argumentsProvider, viewModelProvider);
  }

  public static FixedButtonListener<Object, FragmentActivity> provideFixedButtonListener(MultiHostViewModelModule instance, Bundle arguments, MultiSelectionViewModel<SelectorItemModel> viewModel) {
    // A null listener from the module fails here with a NullPointerException, so callers of get()
    // can invoke onButtonClick without checking.
    return Preconditions.checkNotNullFromProvides(instance.provideFixedButtonListener(arguments, viewModel));
  }
}
