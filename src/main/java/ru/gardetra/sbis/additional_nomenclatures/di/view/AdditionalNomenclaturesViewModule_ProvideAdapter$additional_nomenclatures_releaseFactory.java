/*
 * Factory that yields an AdditionalNomenclaturesAdapter by calling the module's provideAdapter
 * method. get() creates a new adapter on every call, since nothing is cached here. The result
 * passes a not-null check before it is returned.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.additional_nomenclatures.presentation.adapter.AdditionalNomenclaturesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideAdapter$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesAdapter> {
  /**
   * The module instance whose provideAdapter method is called on each get().
   */
  private final AdditionalNomenclaturesViewModule module;

  public AdditionalNomenclaturesViewModule_ProvideAdapter$additional_nomenclatures_releaseFactory(AdditionalNomenclaturesViewModule module) {
    this.module = module;
  }

  @Override
  public AdditionalNomenclaturesAdapter get() {
    return provideAdapter$additional_nomenclatures_release(module);
  }

  /**
   * Builds the factory around a given module instance.
   */
  public static AdditionalNomenclaturesViewModule_ProvideAdapter$additional_nomenclatures_releaseFactory create(AdditionalNomenclaturesViewModule module) {
    return new AdditionalNomenclaturesViewModule_ProvideAdapter$additional_nomenclatures_releaseFactory(module);
  }

  public static AdditionalNomenclaturesAdapter provideAdapter$additional_nomenclatures_release(AdditionalNomenclaturesViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$additional_nomenclatures_release());
  }
}
