/*
 * Implements the assisted DiskSortSelectionExecutor.Factory by forwarding create to the delegate,
 * so each call makes a fresh executor for the given config.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionExecutor_Factory_Impl implements DiskSortSelectionExecutor.Factory {
  private final DiskSortSelectionExecutor_Factory delegateFactory;

  // Package-private; outside code obtains an instance through createFactoryProvider.
  DiskSortSelectionExecutor_Factory_Impl(DiskSortSelectionExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskSortSelectionExecutor create(DiskSortSelectionConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<DiskSortSelectionExecutor.Factory> createFactoryProvider(
      DiskSortSelectionExecutor_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so the returned Provider hands out that same object on every
    // get.
    return InstanceFactory.create(new DiskSortSelectionExecutor_Factory_Impl(delegateFactory));
  }
}
