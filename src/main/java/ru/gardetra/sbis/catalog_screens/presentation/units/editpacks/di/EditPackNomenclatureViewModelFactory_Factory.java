/*
 * Builds an EditPackNomenclatureViewModelFactory from a UnitsNomenclatureStore, a base list of
 * Packs and one editable Packs value. get resolves the three providers in declaration order, store
 * first, and passes the values to newInstance, which calls the constructor. No caching happens in
 * this class, so each get yields a new factory object.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.Packs;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;

@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class EditPackNomenclatureViewModelFactory_Factory implements Factory<EditPackNomenclatureViewModelFactory> {
  private final Provider<UnitsNomenclatureStore> storeProvider;

  /**
   * The list is passed on as the provider returns it, with no copy and no check, so an empty list
   * reaches the constructor unchanged.
   */
  private final Provider<List<Packs>> basePacksListProvider;

  /**
   * Resolved separately from the base list; nothing here checks that this Packs value is one of
   * the list's elements.
   */
  private final Provider<Packs> editablePacksProvider;

  public EditPackNomenclatureViewModelFactory_Factory(
      Provider<UnitsNomenclatureStore> storeProvider,
      Provider<List<Packs>> basePacksListProvider, Provider<Packs> editablePacksProvider) {
    this.storeProvider = storeProvider;
    this.basePacksListProvider = basePacksListProvider;
    this.editablePacksProvider = editablePacksProvider;
  }

  @Override
  public EditPackNomenclatureViewModelFactory get() {
    return newInstance(storeProvider.get(), basePacksListProvider.get(), editablePacksProvider.get());
  }

  public static EditPackNomenclatureViewModelFactory_Factory create(
      Provider<UnitsNomenclatureStore> storeProvider,
      Provider<List<Packs>> basePacksListProvider, Provider<Packs> editablePacksProvider) {
    return new EditPackNomenclatureViewModelFactory_Factory(storeProvider, basePacksListProvider, editablePacksProvider);
  }

  /**
   * Parameters come in the order store, list, editable value, the same order the constructor takes
   * them.
   */
  public static EditPackNomenclatureViewModelFactory newInstance(
      UnitsNomenclatureStore store, List<Packs> basePacksList, Packs editablePacks) {
    return new EditPackNomenclatureViewModelFactory(store, basePacksList, editablePacks);
  }
}
