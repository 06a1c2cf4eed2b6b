/*
 * Exposes the list screen's UnitsNomenclatureViewModel as UnitsNomenclatureContract.ViewModel by
 * passing it through the module's provideViewModel. It reads the same provider type as the store
 * factory beside it, so both the store and the contract view model are obtained from one concrete
 * view model type.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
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
public final class UnitsNomenclatureDiModule_ProvideViewModelFactory implements Factory<UnitsNomenclatureContract.ViewModel> {
  private final UnitsNomenclatureDiModule module;

  private final Provider<UnitsNomenclatureViewModel> viewModelProvider;

  public UnitsNomenclatureDiModule_ProvideViewModelFactory(UnitsNomenclatureDiModule module,
      Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  // Takes one view model from the provider per call and lets the module convert it; nothing is
  // cached between calls.
  @Override
  public UnitsNomenclatureContract.ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideViewModelFactory create(
      UnitsNomenclatureDiModule module, Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    return new UnitsNomenclatureDiModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive a null view model from here.
  public static UnitsNomenclatureContract.ViewModel provideViewModel(
      UnitsNomenclatureDiModule instance, UnitsNomenclatureViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
