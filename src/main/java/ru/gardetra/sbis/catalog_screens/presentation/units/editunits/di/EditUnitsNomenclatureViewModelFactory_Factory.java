/*
 * Builds EditUnitsNomenclatureViewModelFactory instances for Dagger from three dependencies: the
 * editable Packs, the list of already existing Pack entries and the ExternalNavigationEvents.
 * get() resolves each provider and hands the values to newInstance, which calls the constructor
 * directly, while create only wraps the three providers without resolving any of them.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.Packs;
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack;

/**
 * The annotation records a scope name, but get() still constructs a new object on every call,
 * because this class holds no cached instance.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class EditUnitsNomenclatureViewModelFactory_Factory implements Factory<EditUnitsNomenclatureViewModelFactory> {
  private final Provider<Packs> editableUnitsProvider;

  // Supplies the List<Pack> passed on as existsPacks; the list is handed over as received, with no
  // copy or null check here.
  private final Provider<List<Pack>> existsPacksProvider;

  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public EditUnitsNomenclatureViewModelFactory_Factory(Provider<Packs> editableUnitsProvider,
      Provider<List<Pack>> existsPacksProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider) {
    this.editableUnitsProvider = editableUnitsProvider;
    this.existsPacksProvider = existsPacksProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
  }

  @Override
  public EditUnitsNomenclatureViewModelFactory get() {
    return newInstance(editableUnitsProvider.get(), existsPacksProvider.get(), externalNavigationEventsProvider.get());
  }

  public static EditUnitsNomenclatureViewModelFactory_Factory create(
      Provider<Packs> editableUnitsProvider, Provider<List<Pack>> existsPacksProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider) {
    return new EditUnitsNomenclatureViewModelFactory_Factory(editableUnitsProvider, existsPacksProvider, externalNavigationEventsProvider);
  }

  // Arguments go to the constructor in the order editableUnits, existsPacks,
  // externalNavigationEvents; the first two cannot be swapped by mistake because Packs and
  // List<Pack> are different types.
  public static EditUnitsNomenclatureViewModelFactory newInstance(Packs editableUnits,
      List<Pack> existsPacks, ExternalNavigationEvents externalNavigationEvents) {
    return new EditUnitsNomenclatureViewModelFactory(editableUnits, existsPacks, externalNavigationEvents);
  }
}
