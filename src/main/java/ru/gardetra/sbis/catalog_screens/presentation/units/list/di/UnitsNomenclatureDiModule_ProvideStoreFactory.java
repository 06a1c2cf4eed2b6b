/*
 * Provides the UnitsNomenclatureStore for the units list screen by passing a
 * UnitsNomenclatureViewModel from its provider to the module's provideStore. A null result from
 * the module causes checkNotNullFromProvides to throw a NullPointerException.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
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
public final class UnitsNomenclatureDiModule_ProvideStoreFactory implements Factory<UnitsNomenclatureStore> {
  private final UnitsNomenclatureDiModule module;

  private final Provider<UnitsNomenclatureViewModel> viewModelProvider;

  public UnitsNomenclatureDiModule_ProvideStoreFactory(UnitsNomenclatureDiModule module,
      Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  // Resolves the view model again on each call and caches no store, so whether the store and the
  // contract view model share one view model instance depends on how the view model provider is
  // scoped.
  @Override
  public UnitsNomenclatureStore get() {
    return provideStore(module, viewModelProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideStoreFactory create(
      UnitsNomenclatureDiModule module, Provider<UnitsNomenclatureViewModel> viewModelProvider) {
    return new UnitsNomenclatureDiModule_ProvideStoreFactory(module, viewModelProvider);
  }

  // Static entry point that takes the module explicitly, usable when the view model is already at
  // hand without a provider.
  public static UnitsNomenclatureStore provideStore(UnitsNomenclatureDiModule instance,
      UnitsNomenclatureViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(viewModel));
  }
}
