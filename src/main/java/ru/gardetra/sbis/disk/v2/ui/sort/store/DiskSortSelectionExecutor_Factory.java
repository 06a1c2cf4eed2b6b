/*
 * Builds executors straight from a config passed on each call; it keeps no state, so one instance
 * may be shared.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store;

import dagger.internal.DaggerGenerated;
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
public final class DiskSortSelectionExecutor_Factory {
  public DiskSortSelectionExecutor_Factory() {
  }

  // get forwards to newInstance; DiskSortSelectionExecutor_Factory_Impl reaches it through this
  // method.
  public DiskSortSelectionExecutor get(DiskSortSelectionConfig config) {
    return newInstance(config);
  }

  public static DiskSortSelectionExecutor_Factory create() {
    return new DiskSortSelectionExecutor_Factory();
  }

  // Each call returns a new executor, never a cached one.
  public static DiskSortSelectionExecutor newInstance(DiskSortSelectionConfig config) {
    return new DiskSortSelectionExecutor(config);
  }
}
