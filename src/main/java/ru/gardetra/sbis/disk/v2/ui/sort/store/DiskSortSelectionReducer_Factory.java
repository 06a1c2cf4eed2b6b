/*
 * Provides DiskSortSelectionReducer without scoping. create always returns one shared factory,
 * while get builds a new reducer on each call.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionReducer_Factory implements Factory<DiskSortSelectionReducer> {
  @Override
  public DiskSortSelectionReducer get() {
    return newInstance();
  }

  public static DiskSortSelectionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiskSortSelectionReducer newInstance() {
    return new DiskSortSelectionReducer();
  }

  // The holder class defers creating the shared factory until create is first called, and JVM
  // class initialization runs that creation only once.
  private static final class InstanceHolder {
    static final DiskSortSelectionReducer_Factory INSTANCE = new DiskSortSelectionReducer_Factory();
  }
}
