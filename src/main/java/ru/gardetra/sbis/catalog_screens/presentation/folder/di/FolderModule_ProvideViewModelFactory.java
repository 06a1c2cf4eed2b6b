/*
 * Supplies FolderContract.ViewModel to the folder graph by calling FolderModule.provideViewModel
 * with a fragment and a RetailFolderViewModelFactory taken from providers. Instances come from
 * create, and the static provideViewModel can also be called without an instance of this class.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolderModule_ProvideViewModelFactory implements Factory<FolderContract.ViewModel> {
  private final FolderModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RetailFolderViewModelFactory> factoryProvider;

  public FolderModule_ProvideViewModelFactory(FolderModule module,
      Provider<Fragment> fragmentProvider, Provider<RetailFolderViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FolderContract.ViewModel get() {
    // Both providers are read on every call, so each get asks ViewModelProvider again, which
    // returns the fragment's stored ViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FolderModule_ProvideViewModelFactory create(FolderModule module,
      Provider<Fragment> fragmentProvider, Provider<RetailFolderViewModelFactory> factoryProvider) {
    return new FolderModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static FolderContract.ViewModel provideViewModel(FolderModule instance, Fragment fragment,
      RetailFolderViewModelFactory factory) {
    // A null from the module fails here with an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
