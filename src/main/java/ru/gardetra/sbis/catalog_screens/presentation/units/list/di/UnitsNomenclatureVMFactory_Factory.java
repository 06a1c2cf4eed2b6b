/*
 * Dagger factory for UnitsNomenclatureVMFactory. It keeps providers for the init params and the
 * navigation events, and get builds a new factory from their current values through newInstance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams;

/**
 * Builds UnitsNomenclatureVMFactory. The scope annotation only records the binding's scope; get()
 * here always builds a new instance.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class UnitsNomenclatureVMFactory_Factory implements Factory<UnitsNomenclatureVMFactory> {
  /**
   * The providers are queried on each get call, not when this factory object is made.
   */
  private final Provider<UnitsNomenclatureInitParams> initParamsProvider;

  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public UnitsNomenclatureVMFactory_Factory(Provider<UnitsNomenclatureInitParams> initParamsProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider) {
    this.initParamsProvider = initParamsProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
  }

  @Override
  public UnitsNomenclatureVMFactory get() {
    // Each get reads both providers again and returns a fresh instance.
    return newInstance(initParamsProvider.get(), externalNavigationEventsProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get is called.
   */
  public static UnitsNomenclatureVMFactory_Factory create(
      Provider<UnitsNomenclatureInitParams> initParamsProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider) {
    return new UnitsNomenclatureVMFactory_Factory(initParamsProvider, externalNavigationEventsProvider);
  }

  public static UnitsNomenclatureVMFactory newInstance(UnitsNomenclatureInitParams initParams,
      ExternalNavigationEvents externalNavigationEvents) {
    return new UnitsNomenclatureVMFactory(initParams, externalNavigationEvents);
  }
}
