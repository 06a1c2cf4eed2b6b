/*
 * Builds the balance package's NomCodesCodesViewModelFactory from five injected values: a UUID,
 * two Strings, a WhrBalanceDataService and a CatalogDataService. get() reads each provider once
 * per call and passes the values to newInstance, which forwards them to the constructor in the
 * same order. The static create and newInstance methods let a component build either this factory
 * or the target object without holding an instance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;

/**
 * The scope metadata names PerFeaturLayerScope, which tells the component how long to share the
 * result, because this class itself keeps no instance between calls. The qualifier metadata
 * records that javax.inject.Named is used among the dependencies.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class NomCodesCodesViewModelFactory_Factory implements Factory<NomCodesCodesViewModelFactory> {
  private final Provider<UUID> nomUUIDProvider;

  // nomNameProvider and nomUnitsProvider have the same type, so the compiler will not catch a call
  // site that swaps them, and name and units would be silently exchanged.
  private final Provider<String> nomNameProvider;

  private final Provider<String> nomUnitsProvider;

  private final Provider<WhrBalanceDataService> balanceDataServiceProvider;

  // This is the last constructor argument and is passed last to newInstance, matching the
  // parameter order of the constructor.
  private final Provider<CatalogDataService> catalogDataServiceProvider;

  public NomCodesCodesViewModelFactory_Factory(Provider<UUID> nomUUIDProvider,
      Provider<String> nomNameProvider, Provider<String> nomUnitsProvider,
      Provider<WhrBalanceDataService> balanceDataServiceProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    this.nomUUIDProvider = nomUUIDProvider;
    this.nomNameProvider = nomNameProvider;
    this.nomUnitsProvider = nomUnitsProvider;
    this.balanceDataServiceProvider = balanceDataServiceProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public NomCodesCodesViewModelFactory get() {
    // Values are pulled left to right in constructor order, with nomName before nomUnits. Keep
    // this order in step with newInstance, since both Strings would accept each other's value.
    return newInstance(nomUUIDProvider.get(), nomNameProvider.get(), nomUnitsProvider.get(), balanceDataServiceProvider.get(), catalogDataServiceProvider.get());
  }

  public static NomCodesCodesViewModelFactory_Factory create(Provider<UUID> nomUUIDProvider,
      Provider<String> nomNameProvider, Provider<String> nomUnitsProvider,
      Provider<WhrBalanceDataService> balanceDataServiceProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    return new NomCodesCodesViewModelFactory_Factory(nomUUIDProvider, nomNameProvider, nomUnitsProvider, balanceDataServiceProvider, catalogDataServiceProvider);
  }

  // This lets a caller that already holds the five values build the object directly, without going
  // through any provider.
  public static NomCodesCodesViewModelFactory newInstance(UUID nomUUID, String nomName,
      String nomUnits, WhrBalanceDataService balanceDataService,
      CatalogDataService catalogDataService) {
    return new NomCodesCodesViewModelFactory(nomUUID, nomName, nomUnits, balanceDataService, catalogDataService);
  }
}
