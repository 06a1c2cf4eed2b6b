/*
 * Supplies a NomCodesContract.ViewModel by calling NomCodesModule.provideViewModel with a Fragment
 * and the codes package's NomCodesCodesViewModelFactory. get() reads both providers on every call
 * and forwards them to the module. A null result is turned into an exception instead of being
 * injected.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;

/**
 * The binding is unscoped and unqualified, so each get() produces a new view model unless the
 * module itself returns a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomCodesModule_ProvideViewModelFactory implements Factory<NomCodesContract.ViewModel> {
  private final NomCodesModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * This resolves to codes.di.NomCodesCodesViewModelFactory in the same package, not the balance
   * one, whose constructor takes different inputs.
   */
  private final Provider<NomCodesCodesViewModelFactory> factoryProvider;

  public NomCodesModule_ProvideViewModelFactory(NomCodesModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NomCodesContract.ViewModel get() {
    // The fragment is read before the factory, the same order in which the module method takes its
    // parameters.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static NomCodesModule_ProvideViewModelFactory create(NomCodesModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomCodesCodesViewModelFactory> factoryProvider) {
    return new NomCodesModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static NomCodesContract.ViewModel provideViewModel(NomCodesModule instance,
      Fragment fragment, NomCodesCodesViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module returns null, so the fragment never receives a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
