/*
 * Creates the concrete UnitsNomenclatureViewModel that the store and contract view model factories
 * in this package take as input, by handing a Fragment and a UnitsNomenclatureVMFactory to the
 * module's provideViewModelImpl. get() resolves both providers and then calls the static helper,
 * which rejects a null result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class UnitsNomenclatureDiModule_ProvideViewModelImplFactory implements Factory<UnitsNomenclatureViewModel> {
  private final UnitsNomenclatureDiModule module;

  // Fragment handed to the module together with the view model factory; it is resolved only when
  // get() runs.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UnitsNomenclatureVMFactory> viewModelFactoryRetailProvider;

  public UnitsNomenclatureDiModule_ProvideViewModelImplFactory(UnitsNomenclatureDiModule module,
      Provider<Fragment> fragmentProvider,
      Provider<UnitsNomenclatureVMFactory> viewModelFactoryRetailProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryRetailProvider = viewModelFactoryRetailProvider;
  }

  // Resolves the fragment and the factory on each call and holds no view model here, so any reuse
  // across calls rests on the module's own logic or the providers' scoping.
  @Override
  public UnitsNomenclatureViewModel get() {
    return provideViewModelImpl(module, fragmentProvider.get(), viewModelFactoryRetailProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideViewModelImplFactory create(
      UnitsNomenclatureDiModule module, Provider<Fragment> fragmentProvider,
      Provider<UnitsNomenclatureVMFactory> viewModelFactoryRetailProvider) {
    return new UnitsNomenclatureDiModule_ProvideViewModelImplFactory(module, fragmentProvider, viewModelFactoryRetailProvider);
  }

  // Static form taking the module explicitly; a null from provideViewModelImpl makes
  // checkNotNullFromProvides throw a NullPointerException.
  public static UnitsNomenclatureViewModel provideViewModelImpl(UnitsNomenclatureDiModule instance,
      Fragment fragment, UnitsNomenclatureVMFactory viewModelFactoryRetail) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelImpl(fragment, viewModelFactoryRetail));
  }
}
