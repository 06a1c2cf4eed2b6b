/*
 * Supplies the catalog screen's view model to Dagger. Each get() pulls a Fragment and a
 * CatalogVMFactory from the injected providers and passes them to
 * CatalogDiModule.provideCatalogViewModel. Nothing is cached here, so every get() repeats the
 * module call. create() builds the factory, and the static provideCatalogViewModel lets callers
 * that already hold both arguments skip the providers.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogDiModule_ProvideCatalogViewModelFactory implements Factory<CatalogContract.ViewModel> {
  private final CatalogDiModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CatalogVMFactory> catalogVMFactoryProvider;

  public CatalogDiModule_ProvideCatalogViewModelFactory(CatalogDiModule module,
                                                        Provider<Fragment> fragmentProvider,
                                                        Provider<CatalogVMFactory> catalogVMFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.catalogVMFactoryProvider = catalogVMFactoryProvider;
  }

  @Override
  public CatalogContract.ViewModel get() {
    // The fragment provider is queried before the view-model factory provider, and both are
    // resolved anew on every call.
    return provideCatalogViewModel(module, fragmentProvider.get(), catalogVMFactoryProvider.get());
  }

  public static CatalogDiModule_ProvideCatalogViewModelFactory create(CatalogDiModule module,
                                                                      Provider<Fragment> fragmentProvider,
                                                                      Provider<CatalogVMFactory> catalogVMFactoryProvider) {
    return new CatalogDiModule_ProvideCatalogViewModelFactory(module, fragmentProvider, catalogVMFactoryProvider);
  }

  public static CatalogContract.ViewModel provideCatalogViewModel(CatalogDiModule instance,
                                                                  Fragment fragment,
                                                                  CatalogVMFactory catalogVMFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the place that asked for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogViewModel(fragment, catalogVMFactory));
  }
}
