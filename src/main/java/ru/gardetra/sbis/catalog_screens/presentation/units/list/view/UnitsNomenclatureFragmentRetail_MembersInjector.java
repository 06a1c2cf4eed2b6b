/*
 * Fills a UnitsNomenclatureFragmentRetail with the same two dependencies as the default fragment,
 * a view model and a units store, but sends them along different paths. injectMembers hands the
 * view model to the shared AbstractFragment_MembersInjector.injectViewModel helper rather than to
 * a setter of this class. It then sets the store through this class's own static helper.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class UnitsNomenclatureFragmentRetail_MembersInjector implements MembersInjector<UnitsNomenclatureFragmentRetail> {
  private final Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider;

  private final Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider;

  public UnitsNomenclatureFragmentRetail_MembersInjector(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    this.viewModelProvider = viewModelProvider;
    this.unitsNomenclatureStoreProvider = unitsNomenclatureStoreProvider;
  }

  public static MembersInjector<UnitsNomenclatureFragmentRetail> create(
      Provider<UnitsNomenclatureContract.ViewModel> viewModelProvider,
      Provider<UnitsNomenclatureStore> unitsNomenclatureStoreProvider) {
    return new UnitsNomenclatureFragmentRetail_MembersInjector(viewModelProvider, unitsNomenclatureStoreProvider);
  }

  @Override
  public void injectMembers(UnitsNomenclatureFragmentRetail instance) {
    // The view model goes through the AbstractFragment injector's helper, so any change to how
    // that helper stores the view model affects this fragment too.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetUnitsNomenclatureStore$catalog_screens_release(instance, unitsNomenclatureStoreProvider.get());
  }

  /**
   * Only the store has a retail-specific setter here, and this helper calls it with a value the
   * caller already holds.
   */
  public static void injectSetUnitsNomenclatureStore$catalog_screens_release(
      UnitsNomenclatureFragmentRetail instance, UnitsNomenclatureStore unitsNomenclatureStore) {
    instance.setUnitsNomenclatureStore$catalog_screens_release(unitsNomenclatureStore);
  }
}
