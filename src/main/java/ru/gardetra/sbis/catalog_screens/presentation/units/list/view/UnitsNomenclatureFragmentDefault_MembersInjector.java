/*
 * Supplies a UnitsNomenclatureFragmentDefault with its view model and units store through Dagger's
 * MembersInjector contract. The injector keeps one Provider per dependency. Each injectMembers
 * call takes one value from each provider and passes it to the fragment's setter through the
 * static helpers, view model first and store second. Because the static helpers take ready-made
 * values, they can also be called without building an injector.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;

@QualifierMetadata
@DaggerGenerated
public final class UnitsNomenclatureFragmentDefault_MembersInjector implements MembersInjector<UnitsNomenclatureFragmentDefault> {
  private final Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider;

  private final Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider;

  public UnitsNomenclatureFragmentDefault_MembersInjector(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    this.viewModelProvider = viewModelProvider;
    this.unitsNomenclatureStoreProvider = unitsNomenclatureStoreProvider;
  }

  /**
   * Factory with the same argument order as the constructor, view model provider first and store
   * provider second, so swapping them would not compile because the provider types differ.
   */
  public static MembersInjector<UnitsNomenclatureFragmentDefault> create(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    return new UnitsNomenclatureFragmentDefault_MembersInjector(viewModelProvider, unitsNomenclatureStoreProvider);
  }

  @Override
  public void injectMembers(UnitsNomenclatureFragmentDefault instance) {
    // Calls get() on each provider on every injectMembers call. Whether the fragment receives a
    // shared object or a fresh one depends on how each provider is bound, not on this class.
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
    injectSetUnitsNomenclatureStore$catalog_screens_release(instance, unitsNomenclatureStoreProvider.get());
  }

  /**
   * Sets the store directly from a value already in hand, with no provider involved.
   */
  public static void injectSetUnitsNomenclatureStore$catalog_screens_release(
      UnitsNomenclatureFragmentDefault instance, UnitsNomenclatureStore unitsNomenclatureStore) {
    instance.setUnitsNomenclatureStore$catalog_screens_release(unitsNomenclatureStore);
  }

  public static void injectSetViewModel$catalog_screens_release(UnitsNomenclatureFragmentDefault instance,
      UnitsNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$catalog_screens_release(viewModel);
  }
}
