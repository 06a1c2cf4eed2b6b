/*
 * Supplies the factory that creates SelectionSearchViewModel, taking only the module as input.
 * Each get() calls the module's provideViewModelFactory, which builds a new
 * SelectionSearchViewModelFactory every time. Those factories hold no state, so separate instances
 * behave the same.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentSearchModule_ProvideViewModelFactoryFactory implements Factory<SelectionSearchViewModelFactory> {
  private final SelectionContentSearchModule module;

  public SelectionContentSearchModule_ProvideViewModelFactoryFactory(SelectionContentSearchModule module) {
    this.module = module;
  }

  @Override
  public SelectionSearchViewModelFactory get() {
    return provideViewModelFactory(module);
  }

  public static SelectionContentSearchModule_ProvideViewModelFactoryFactory create(SelectionContentSearchModule module) {
    return new SelectionContentSearchModule_ProvideViewModelFactoryFactory(module);
  }

  public static SelectionSearchViewModelFactory provideViewModelFactory(SelectionContentSearchModule instance) {
    // The module result is checked with checkNotNullFromProvides, which throws
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
