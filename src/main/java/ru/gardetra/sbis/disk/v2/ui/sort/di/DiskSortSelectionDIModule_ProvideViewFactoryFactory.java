/*
 * Dagger provider of DiskSortSelectionView.Factory that delegates to the module's
 * provideViewFactory. The static create and provideViewFactory helpers let the component either
 * build this provider or skip it and call the module directly.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionView;

@ScopeMetadata("ru.gardetra.sbis.disk.v2.ui.sort.di.DiskSortSelectionDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSortSelectionDIModule_ProvideViewFactoryFactory implements Factory<DiskSortSelectionView.Factory> {
  private final DiskSortSelectionDIModule module;

  public DiskSortSelectionDIModule_ProvideViewFactoryFactory(DiskSortSelectionDIModule module) {
    this.module = module;
  }

  @Override
  public DiskSortSelectionView.Factory get() {
    // Each call asks the module again, and the module returns DEFAULT_VIEW_FACTORY.
    return provideViewFactory(module);
  }

  public static DiskSortSelectionDIModule_ProvideViewFactoryFactory create(DiskSortSelectionDIModule module) {
    return new DiskSortSelectionDIModule_ProvideViewFactoryFactory(module);
  }

  public static DiskSortSelectionView.Factory provideViewFactory(DiskSortSelectionDIModule instance) {
    // A null from the module is rejected with NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
  }
}
