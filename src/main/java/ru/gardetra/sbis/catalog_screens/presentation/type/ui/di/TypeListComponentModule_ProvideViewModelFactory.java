/*
 * Supplies a TypeListViewModelContract by calling provideViewModel on TypeListComponentModule with
 * a Fragment and a NomenclatureTypeListViewModelFactory. get reads both providers on each call and
 * passes their values, with the stored module, to the static provideViewModel. That method rejects
 * a null result. ScopeMetadata names no scope, and nothing in this class caches the view model
 * between calls.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeListComponentModule_ProvideViewModelFactory implements Factory<TypeListViewModelContract> {
  /**
   * Held directly rather than through a Provider, because the view model comes from an instance
   * method on this module.
   */
  private final TypeListComponentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<NomenclatureTypeListViewModelFactory> factoryProvider;

  public TypeListComponentModule_ProvideViewModelFactory(TypeListComponentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<NomenclatureTypeListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TypeListViewModelContract get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TypeListComponentModule_ProvideViewModelFactory create(
      TypeListComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<NomenclatureTypeListViewModelFactory> factoryProvider) {
    return new TypeListComponentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TypeListViewModelContract provideViewModel(TypeListComponentModule instance,
      Fragment fragment, NomenclatureTypeListViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
