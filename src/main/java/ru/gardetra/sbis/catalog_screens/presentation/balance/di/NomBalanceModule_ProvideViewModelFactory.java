/*
 * Supplies a NomBalanceContract.ViewModel to the Dagger graph by handing construction to
 * NomBalanceModule.provideViewModel. Each get() call reads a Fragment and a
 * NomCodesCodesViewModelFactory from its providers, in that order, and passes both to the module.
 * A null result is rejected.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, and nothing
 * in this class caches the view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomBalanceModule_ProvideViewModelFactory implements Factory<NomBalanceContract.ViewModel> {
  /**
   * This is the module instance whose provideViewModel both get() and the static provideViewModel
   * delegate to.
   */
  private final NomBalanceModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * No import is given for this type, so it resolves within balance.di, the class built by the
   * balance NomCodesCodesViewModelFactory_Factory.
   */
  private final Provider<NomCodesCodesViewModelFactory> factoryProvider;

  public NomBalanceModule_ProvideViewModelFactory(NomBalanceModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NomBalanceContract.ViewModel get() {
    // Both providers are read afresh on every call, so any new instances they return reach the
    // module each time.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static NomBalanceModule_ProvideViewModelFactory create(NomBalanceModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    return new NomBalanceModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static NomBalanceContract.ViewModel provideViewModel(NomBalanceModule instance,
      Fragment fragment, NomCodesCodesViewModelFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a missing view model fails at injection instead of later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
