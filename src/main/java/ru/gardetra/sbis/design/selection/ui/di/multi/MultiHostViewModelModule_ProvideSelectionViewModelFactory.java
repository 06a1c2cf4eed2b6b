/*
 * Supplies the MultiSelectionViewModel<SelectorItemModel> by giving the host Fragment and a
 * ViewModelProvider.Factory to MultiHostViewModelModule.provideSelectionViewModel. get() fetches
 * the fragment first and then the factory, and delegates to the static provideSelectionViewModel.
 * Nothing is cached here. Whether repeated calls return the same view model depends only on what
 * the module does with the fragment and the factory.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideSelectionViewModelFactory implements Factory<MultiSelectionViewModel<SelectorItemModel>> {
  private final MultiHostViewModelModule module;

  private final Provider<Fragment> fragmentProvider;

  // MultiHostViewModelModule_ProvideViewModelFactoryFactory produces a value of this type from the
  // loader, meta factory, arguments and done button inputs.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MultiHostViewModelModule_ProvideSelectionViewModelFactory(MultiHostViewModelModule module, Provider<Fragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiSelectionViewModel<SelectorItemModel> get() {
    return provideSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MultiHostViewModelModule_ProvideSelectionViewModelFactory create(MultiHostViewModelModule module, Provider<Fragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MultiHostViewModelModule_ProvideSelectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MultiSelectionViewModel<SelectorItemModel> provideSelectionViewModel(MultiHostViewModelModule instance, Fragment fragment, ViewModelProvider.Factory factory) {
    // A null view model from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModel(fragment, factory));
  }
}
