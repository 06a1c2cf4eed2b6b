/*
 * Factory that builds the screen presenter through the module. Each get() pulls the params and the
 * RouterProxy from their providers. Nothing is cached here, so every get() calls providePresenter
 * again; whether the presenter's proxy is shared with others depends only on what the proxy
 * provider returns. The static helper accepts ready values instead of providers, and both paths
 * end in the same not-null check.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesViewContract.Presenter> {
  private final AdditionalNomenclaturesViewModule module;

  /**
   * Supplies the AdditionalNomenclaturesParams whose items the presenter shows.
   */
  private final Provider<AdditionalNomenclaturesParams> paramsProvider;

  /**
   * Supplies the proxy that the presenter routes navigation through.
   */
  private final Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider;

  public AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory(AdditionalNomenclaturesViewModule module, Provider<AdditionalNomenclaturesParams> paramsProvider, Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public AdditionalNomenclaturesViewContract.Presenter get() {
    // Providers are read in argument order, params first and then the router proxy; each get()
    // here makes one get() on each provider.
    return providePresenter$additional_nomenclatures_release(module, paramsProvider.get(), routerProxyProvider.get());
  }

  /**
   * Wraps the module and both providers into a new factory; nothing is resolved until get().
   */
  public static AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory create(AdditionalNomenclaturesViewModule module, Provider<AdditionalNomenclaturesParams> paramsProvider, Provider<RouterProxy<AdditionalNomenclaturesRouter>> routerProxyProvider) {
    return new AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory(module, paramsProvider, routerProxyProvider);
  }

  public static AdditionalNomenclaturesViewContract.Presenter providePresenter$additional_nomenclatures_release(AdditionalNomenclaturesViewModule instance, AdditionalNomenclaturesParams params, RouterProxy<AdditionalNomenclaturesRouter> routerProxy) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$additional_nomenclatures_release(params, routerProxy));
  }
}
