/*
 * Exposes the module's search filter as an unscoped binding: a BiFunction that takes items and a
 * query and returns the matching items. Both get and the static providesFilterFunction call the
 * module each time, so each request may receive a new function object. A null from the module
 * raises NullPointerException.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.functions.BiFunction;
import java.util.List;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

/**
 * Empty scope metadata means no caching is requested for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterFunctionModule_ProvidesFilterFunctionFactory implements Factory<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> {
  private final FilterFunctionModule module;

  public FilterFunctionModule_ProvidesFilterFunctionFactory(FilterFunctionModule module) {
    this.module = module;
  }

  @Override
  public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> get() {
    return providesFilterFunction(module);
  }

  public static FilterFunctionModule_ProvidesFilterFunctionFactory create(FilterFunctionModule module) {
    return new FilterFunctionModule_ProvidesFilterFunctionFactory(module);
  }

  public static BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> providesFilterFunction(FilterFunctionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterFunction());
  }
}
