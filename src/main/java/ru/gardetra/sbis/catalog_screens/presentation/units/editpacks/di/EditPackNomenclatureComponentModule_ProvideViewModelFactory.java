/*
 * Supplies an EditPackNomenclatureContract.ViewModel by calling provideViewModel on
 * EditPackNomenclatureComponentModule with a ViewModelStoreOwner and an
 * EditPackNomenclatureViewModelFactory. create only stores the module and the two providers, and
 * no dependency is resolved until get. Each get reads the owner provider first, then the factory
 * provider, and then delegates to the module. ScopeMetadata carries no scope, so every get repeats
 * the module call.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPackNomenclatureComponentModule_ProvideViewModelFactory implements Factory<EditPackNomenclatureContract.ViewModel> {
  private final EditPackNomenclatureComponentModule module;

  /**
   * Typed as ViewModelStoreOwner rather than a Fragment, so whatever owner the graph binds to that
   * type is what the module receives.
   */
  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<EditPackNomenclatureViewModelFactory> factoryProvider;

  public EditPackNomenclatureComponentModule_ProvideViewModelFactory(
      EditPackNomenclatureComponentModule module, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<EditPackNomenclatureViewModelFactory> factoryProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditPackNomenclatureContract.ViewModel get() {
    return provideViewModel(module, ownerProvider.get(), factoryProvider.get());
  }

  public static EditPackNomenclatureComponentModule_ProvideViewModelFactory create(
      EditPackNomenclatureComponentModule module,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<EditPackNomenclatureViewModelFactory> factoryProvider) {
    return new EditPackNomenclatureComponentModule_ProvideViewModelFactory(module, ownerProvider, factoryProvider);
  }

  public static EditPackNomenclatureContract.ViewModel provideViewModel(
      EditPackNomenclatureComponentModule instance, ViewModelStoreOwner owner,
      EditPackNomenclatureViewModelFactory factory) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // reaching the caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(owner, factory));
  }
}
