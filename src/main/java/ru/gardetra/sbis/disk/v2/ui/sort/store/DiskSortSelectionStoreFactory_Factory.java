/*
 * Dagger provider of DiskSortSelectionStoreFactory. It keeps one Provider per constructor
 * dependency and, on each get, pulls a value from all four and passes them to the constructor. The
 * static create and newInstance helpers let the component either build this provider or construct
 * the factory directly from values it already has.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionStoreFactory_Factory implements Factory<DiskSortSelectionStoreFactory> {
  // Whether these providers cache their values depends on each binding's scope, not on this class.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DiskSortSelectionReducer> reducerProvider;

  private final Provider<DiskSortSelectionExecutor.Factory> executorFactoryProvider;

  private final Provider<DiskSortSelectionConfig> configProvider;

  public DiskSortSelectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskSortSelectionReducer> reducerProvider,
      Provider<DiskSortSelectionExecutor.Factory> executorFactoryProvider,
      Provider<DiskSortSelectionConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DiskSortSelectionStoreFactory get() {
    // Every call makes a new DiskSortSelectionStoreFactory; the argument order must follow the
    // constructor's order of storeFactory, reducer, executorFactory and config.
    return newInstance(storeFactoryProvider.get(), reducerProvider.get(), executorFactoryProvider.get(), configProvider.get());
  }

  public static DiskSortSelectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DiskSortSelectionReducer> reducerProvider,
      Provider<DiskSortSelectionExecutor.Factory> executorFactoryProvider,
      Provider<DiskSortSelectionConfig> configProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new DiskSortSelectionStoreFactory_Factory(storeFactoryProvider, reducerProvider, executorFactoryProvider, configProvider);
  }

  public static DiskSortSelectionStoreFactory newInstance(StoreFactory storeFactory,
      DiskSortSelectionReducer reducer, DiskSortSelectionExecutor.Factory executorFactory,
      DiskSortSelectionConfig config) {
    // The config is the instance bound when the component was created.
    return new DiskSortSelectionStoreFactory(storeFactory, reducer, executorFactory, config);
  }
}
