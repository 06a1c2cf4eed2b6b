/*
 * Dagger Factory for the group choice view model. get reads the owner and the view model factory
 * from their providers and passes them, with the module, to the static provideViewModel. That
 * method calls the module and checks the result for null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory implements Factory<MarkedProductionGroupChoiceContract.ViewModel> {
  private final MarkedProductionGroupChoiceComponentModule module;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider;

  public MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory(
      MarkedProductionGroupChoiceComponentModule module, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MarkedProductionGroupChoiceContract.ViewModel get() {
    // Both providers are read on every get, owner first and then factory. Whether a stored view
    // model is reused is decided by the ViewModelProvider inside the module.
    return provideViewModel(module, ownerProvider.get(), factoryProvider.get());
  }

  public static MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory create(
      MarkedProductionGroupChoiceComponentModule module, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<MarkedProductionGroupChoiceViewModelFactory> factoryProvider) {
    return new MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory(module, ownerProvider, factoryProvider);
  }

  public static MarkedProductionGroupChoiceContract.ViewModel provideViewModel(
      MarkedProductionGroupChoiceComponentModule instance, ViewModelStoreOwner owner,
      MarkedProductionGroupChoiceViewModelFactory factory) {
    // A null from the module throws NullPointerException here instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(owner, factory));
  }
}
