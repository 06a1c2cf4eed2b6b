/*
 * Dagger provider of the sort panel's StoreFactory. get delegates to the module's
 * provideStoreFactory through a static helper that the component can also call directly.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.disk.v2.ui.sort.di.DiskSortSelectionDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionDIModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DiskSortSelectionDIModule module;

  public DiskSortSelectionDIModule_ProvideStoreFactoryFactory(DiskSortSelectionDIModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // This class holds no instance, so each call reaches the module again; any reuse within
    // DiskSortSelectionDIScope comes from the component.
    return provideStoreFactory(module);
  }

  public static DiskSortSelectionDIModule_ProvideStoreFactoryFactory create(DiskSortSelectionDIModule module) {
    return new DiskSortSelectionDIModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DiskSortSelectionDIModule instance) {
    // A null return from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
