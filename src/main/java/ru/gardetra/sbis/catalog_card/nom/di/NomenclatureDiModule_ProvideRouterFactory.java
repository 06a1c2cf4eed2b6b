/*
 * Supplies a NomenclatureRouter to a Dagger graph by resolving seven dependencies from their
 * providers and passing them to NomenclatureDiModule.provideRouter. Dagger calls create once with
 * the module and providers; each later get reads every provider again and calls the static
 * provideRouter, which rejects a null result. The class holds no cached router, so any reuse
 * depends on the module method or the wrapper that holds this factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

/**
 * The empty scope annotation marks this binding as unscoped; the qualifier annotation records that
 * some inputs are told apart by javax.inject.Named.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NomenclatureDiModule_ProvideRouterFactory implements Factory<NomenclatureRouter> {
  private final NomenclatureDiModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<NomenclatureContract.ViewModel> viewModelProvider;

  private final Provider<NomenclatureIdentifier> nomIdentifierProvider;

  private final Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider;

  private final Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider;

  /**
   * Typed Boolean, but unboxed to boolean in get(), so a provider returning null fails there with
   * NullPointerException.
   */
  private final Provider<Boolean> needDisplayReportsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  /**
   * Stores providers only; nothing is resolved until get(), so construction order within the graph
   * does not matter here.
   */
  public NomenclatureDiModule_ProvideRouterFactory(NomenclatureDiModule module,
      Provider<Fragment> fragmentProvider, Provider<NomenclatureContract.ViewModel> viewModelProvider,
      Provider<NomenclatureIdentifier> nomIdentifierProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider,
      Provider<Boolean> needDisplayReportsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.nomIdentifierProvider = nomIdentifierProvider;
    this.fragmentEmbeddingProvider = fragmentEmbeddingProvider;
    this.nomenclatureCardDataSourceProvider = nomenclatureCardDataSourceProvider;
    this.needDisplayReportsProvider = needDisplayReportsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  /**
   * Each call resolves every provider in argument order; an exception from any provider stops the
   * call before the module runs.
   */
  @Override
  public NomenclatureRouter get() {
    return provideRouter(module, fragmentProvider.get(), viewModelProvider.get(), nomIdentifierProvider.get(), fragmentEmbeddingProvider.get(), nomenclatureCardDataSourceProvider.get(), needDisplayReportsProvider.get(), scrollHelperProvider.get());
  }

  /**
   * Static entry point for building the factory, same as the constructor.
   */
  public static NomenclatureDiModule_ProvideRouterFactory create(NomenclatureDiModule module,
      Provider<Fragment> fragmentProvider, Provider<NomenclatureContract.ViewModel> viewModelProvider,
      Provider<NomenclatureIdentifier> nomIdentifierProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<NomenclatureCardDataSourceProvider> nomenclatureCardDataSourceProvider,
      Provider<Boolean> needDisplayReportsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new NomenclatureDiModule_ProvideRouterFactory(module, fragmentProvider, viewModelProvider, nomIdentifierProvider, fragmentEmbeddingProvider, nomenclatureCardDataSourceProvider, needDisplayReportsProvider, scrollHelperProvider);
  }

  /**
   * Public static so callers holding ready instances can skip the providers; argument order must
   * match the module method exactly.
   */
  public static NomenclatureRouter provideRouter(NomenclatureDiModule instance, Fragment fragment,
      NomenclatureContract.ViewModel viewModel, NomenclatureIdentifier nomIdentifier,
      NomenclatureEmbeddingFragmentProvider fragmentEmbeddingProvider,
      NomenclatureCardDataSourceProvider nomenclatureCardDataSourceProvider,
      boolean needDisplayReports, ScrollHelper scrollHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, viewModel, nomIdentifier, fragmentEmbeddingProvider, nomenclatureCardDataSourceProvider, needDisplayReports, scrollHelper));
  }
}
