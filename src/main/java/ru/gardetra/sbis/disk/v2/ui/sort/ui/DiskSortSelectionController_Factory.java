/*
 * Builds a DiskSortSelectionController from four providers. Each get call pulls a value from every
 * provider and passes them, in constructor order, to newInstance. The static create wires the
 * factory from providers, while newInstance builds a controller directly from ready values. This
 * class keeps no instance, so each get returns a new controller.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.disk.v2.ui.sort.di.DiskSortSelectionDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionController_Factory implements Factory<DiskSortSelectionController> {
  // Providers are stored unresolved; nothing is read from them until get runs.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiskSortSelectionStoreFactory> storeFactoryProvider;

  private final Provider<DiskSortSelectionView.Factory> viewFactoryProvider;

  private final Provider<String> requestKeyProvider;

  public DiskSortSelectionController_Factory(Provider<Fragment> fragmentProvider,
      Provider<DiskSortSelectionStoreFactory> storeFactoryProvider,
      Provider<DiskSortSelectionView.Factory> viewFactoryProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public DiskSortSelectionController get() {
    // The order must match the controller constructor: fragment, store factory, view factory,
    // request key.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), viewFactoryProvider.get(), requestKeyProvider.get());
  }

  public static DiskSortSelectionController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<DiskSortSelectionStoreFactory> storeFactoryProvider,
      Provider<DiskSortSelectionView.Factory> viewFactoryProvider,
      Provider<String> requestKeyProvider) {
    return new DiskSortSelectionController_Factory(fragmentProvider, storeFactoryProvider, viewFactoryProvider, requestKeyProvider);
  }

  // Lets a caller that already holds the four values skip the providers entirely.
  public static DiskSortSelectionController newInstance(Fragment fragment,
      DiskSortSelectionStoreFactory storeFactory, DiskSortSelectionView.Factory viewFactory,
      String requestKey) {
    return new DiskSortSelectionController(fragment, storeFactory, viewFactory, requestKey);
  }
}
