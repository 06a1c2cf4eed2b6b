/*
 * Creates NomenclatureTypeListViewModelFactory instances. get() pulls a TypeDataService from its
 * provider and passes it to newInstance, which calls the injectable constructor; create only wraps
 * the provider.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.domain.TypeDataService;

@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureTypeListViewModelFactory_Factory implements Factory<NomenclatureTypeListViewModelFactory> {
  private final Provider<TypeDataService> typeDataServiceProvider;

  public NomenclatureTypeListViewModelFactory_Factory(Provider<TypeDataService> typeDataServiceProvider) {
    this.typeDataServiceProvider = typeDataServiceProvider;
  }

  @Override
  public NomenclatureTypeListViewModelFactory get() {
    // Each get() builds a new factory with a service freshly taken from the provider.
    return newInstance(typeDataServiceProvider.get());
  }

  public static NomenclatureTypeListViewModelFactory_Factory create(
      Provider<TypeDataService> typeDataServiceProvider) {
    return new NomenclatureTypeListViewModelFactory_Factory(typeDataServiceProvider);
  }

  public static NomenclatureTypeListViewModelFactory newInstance(TypeDataService typeDataService) {
    return new NomenclatureTypeListViewModelFactory(typeDataService);
  }
}
