/*
 * Factory that asks the module for a RouterProxy on each get(). The module constructs a new proxy
 * per call, so two get() calls give two separate proxies. The presenter and other holders share
 * one proxy only if the graph reuses a single instance.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory implements Factory<RouterProxy<AdditionalNomenclaturesRouter>> {
  /**
   * The module whose provideRouterProxy is called on every get().
   */
  private final AdditionalNomenclaturesViewModule module;

  public AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory(AdditionalNomenclaturesViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<AdditionalNomenclaturesRouter> get() {
    // Delegates to the static helper so that both access paths share the not-null check.
    return provideRouterProxy$additional_nomenclatures_release(module);
  }

  /**
   * Builds the factory around a given module instance.
   */
  public static AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory create(AdditionalNomenclaturesViewModule module) {
    return new AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory(module);
  }

  public static RouterProxy<AdditionalNomenclaturesRouter> provideRouterProxy$additional_nomenclatures_release(AdditionalNomenclaturesViewModule instance) {
    // Throws NullPointerException if the module returned null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$additional_nomenclatures_release());
  }
}
