/*
 * Supplies the card's NomenclatureContract.ViewModel by passing a Fragment and a
 * NomenclatureVMFactory, each read from its provider, to NomenclatureDiModule.provideViewModel.
 * The scope metadata is empty and nothing is cached here, so each get asks the module again.
 * Whether repeated calls return the same view model depends on that module method.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureDiModule_ProvideViewModelFactory implements Factory<NomenclatureContract.ViewModel> {
  private final NomenclatureDiModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<NomenclatureVMFactory> viewModelFactoryProvider;

  public NomenclatureDiModule_ProvideViewModelFactory(NomenclatureDiModule module, Provider<Fragment> fragmentProvider, Provider<NomenclatureVMFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NomenclatureContract.ViewModel get() {
    // Both providers are read on every call, so the fragment passed to the module is whichever one
    // the provider returns at that moment.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static NomenclatureDiModule_ProvideViewModelFactory create(NomenclatureDiModule module, Provider<Fragment> fragmentProvider, Provider<NomenclatureVMFactory> viewModelFactoryProvider) {
    return new NomenclatureDiModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static NomenclatureContract.ViewModel provideViewModel(NomenclatureDiModule instance, Fragment fragment, NomenclatureVMFactory viewModelFactory) {
    // A null view model from the module fails here with NullPointerException instead of reaching
    // the card.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
