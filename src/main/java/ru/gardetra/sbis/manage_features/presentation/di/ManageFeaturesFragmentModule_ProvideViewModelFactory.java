/*
 * Supplies a ManageFeaturesViewModel for injection. get() takes the fragment and the view-model
 * factory from their providers on each call, hands both to the module's provideViewModel, and
 * rejects a null result.
 */
package ru.gardetra.sbis.manage_features.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvideViewModelFactory implements Factory<ManageFeaturesViewModel> {
  // The module instance whose provideViewModel does the actual construction; it is kept for the
  // whole life of this factory.
  private final ManageFeaturesFragmentModule module;

  private final Provider<ManageFeaturesFragment> fragmentProvider;

  private final Provider<ManageFeaturesViewModel.Factory> factoryProvider;

  public ManageFeaturesFragmentModule_ProvideViewModelFactory(ManageFeaturesFragmentModule module,
      Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ManageFeaturesViewModel get() {
    // Both providers are queried again on every get(), fragment first and then factory, so whether
    // the same objects come back depends on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ManageFeaturesFragmentModule_ProvideViewModelFactory create(
      ManageFeaturesFragmentModule module, Provider<ManageFeaturesFragment> fragmentProvider,
      Provider<ManageFeaturesViewModel.Factory> factoryProvider) {
    return new ManageFeaturesFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // creating a factory instance.
  public static ManageFeaturesViewModel provideViewModel(ManageFeaturesFragmentModule module,
      ManageFeaturesFragment fragment, ManageFeaturesViewModel.Factory factory) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
