/*
 * Supplies the edit-units screen's contract view model to Dagger by delegating to the module's
 * provideViewModel with a ViewModelStoreOwner and an EditUnitsNomenclatureViewModelFactory. get()
 * pulls both dependencies from their providers, then the static provideViewModel calls the module
 * and rejects a null result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class EditUnitsNomenclatureComponentModule_ProvideViewModelFactory implements Factory<EditUnitsNomenclatureContract.ViewModel> {
  // Module instance whose provideViewModel does the actual construction; it is kept so get() can
  // pass it to the static helper.
  private final EditUnitsNomenclatureComponentModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<EditUnitsNomenclatureViewModelFactory> factoryProvider;

  public EditUnitsNomenclatureComponentModule_ProvideViewModelFactory(
      EditUnitsNomenclatureComponentModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<EditUnitsNomenclatureViewModelFactory> factoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.factoryProvider = factoryProvider;
  }

  // Each call resolves both providers again and asks the module for a view model, and nothing is
  // cached here, so any reuse depends on the providers or the module.
  @Override
  public EditUnitsNomenclatureContract.ViewModel get() {
    return provideViewModel(module, storeOwnerProvider.get(), factoryProvider.get());
  }

  public static EditUnitsNomenclatureComponentModule_ProvideViewModelFactory create(
      EditUnitsNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<EditUnitsNomenclatureViewModelFactory> factoryProvider) {
    return new EditUnitsNomenclatureComponentModule_ProvideViewModelFactory(module, storeOwnerProvider, factoryProvider);
  }

  // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
  // passing null on.
  public static EditUnitsNomenclatureContract.ViewModel provideViewModel(
      EditUnitsNomenclatureComponentModule instance, ViewModelStoreOwner storeOwner,
      EditUnitsNomenclatureViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(storeOwner, factory));
  }
}
