/*
 * Factory that makes the screen's phone router through the module's provideRouter. It passes an
 * AndroidComponent, the module dependency and a container id, each taken from its own provider on
 * every get(). The container id travels as a boxed Integer and becomes a Kotlin Int at the call,
 * so a null from its provider would throw on unboxing. No instance is cached, so each get() yields
 * a new router.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesRouter> {
  private final AdditionalNomenclaturesViewModule module;

  /**
   * Supplies the Android context wrapper that the router opens fragments through.
   */
  private final Provider<AndroidComponent> androidComponentProvider;

  /**
   * Supplies the non-null dependency that builds the catalog item card fragment.
   */
  private final Provider<AdditionalNomenclaturesDependency> dependencyProvider;

  /**
   * Boxed Integer provider; its value is unboxed to int when passed to the Kotlin module method.
   */
  private final Provider<Integer> containerIdProvider;

  public AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory(AdditionalNomenclaturesViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<AdditionalNomenclaturesDependency> dependencyProvider, Provider<Integer> containerIdProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public AdditionalNomenclaturesRouter get() {
    // Each get() makes three provider calls, in the same order as the module method's parameters.
    return provideRouter$additional_nomenclatures_release(module, androidComponentProvider.get(), dependencyProvider.get(), containerIdProvider.get());
  }

  /**
   * Wraps the module and the three providers into a new factory; nothing is resolved until get().
   */
  public static AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory create(AdditionalNomenclaturesViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<AdditionalNomenclaturesDependency> dependencyProvider, Provider<Integer> containerIdProvider) {
    return new AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory(module, androidComponentProvider, dependencyProvider, containerIdProvider);
  }

  public static AdditionalNomenclaturesRouter provideRouter$additional_nomenclatures_release(AdditionalNomenclaturesViewModule instance, AndroidComponent androidComponent, AdditionalNomenclaturesDependency dependency, Integer containerId) {
    // A null router from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$additional_nomenclatures_release(androidComponent, dependency, containerId));
  }
}
