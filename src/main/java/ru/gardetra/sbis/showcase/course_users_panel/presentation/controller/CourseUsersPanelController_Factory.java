/*
 * Builds panel controllers. The store factory and router come from graph providers, while the view
 * and lifecycle come from each call. get takes arguments, so this class is not itself a Provider;
 * the Injector implementation wraps it.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.controller;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView;
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUsersPanelController_Factory {
  private final Provider<CourseUsersPanelStoreFactory> storeFactoryProvider;

  private final Provider<CourseUsersPanelRouter> routerProvider;

  public CourseUsersPanelController_Factory(
      Provider<CourseUsersPanelStoreFactory> storeFactoryProvider,
      Provider<CourseUsersPanelRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each get reads both providers again and creates a new controller bound to the given view and
  // lifecycle.
  public CourseUsersPanelController get(CourseUsersPanelView view, Lifecycle lifecycle) {
    return newInstance(storeFactoryProvider.get(), routerProvider.get(), view, lifecycle);
  }

  // Keeps the providers unresolved, so nothing is built until get runs.
  public static CourseUsersPanelController_Factory create(
      Provider<CourseUsersPanelStoreFactory> storeFactoryProvider,
      Provider<CourseUsersPanelRouter> routerProvider) {
    return new CourseUsersPanelController_Factory(storeFactoryProvider, routerProvider);
  }

  // Skips the providers and calls the constructor with values that are already in hand, as get
  // does after it reads them.
  public static CourseUsersPanelController newInstance(CourseUsersPanelStoreFactory storeFactory,
      CourseUsersPanelRouter router, CourseUsersPanelView view, Lifecycle lifecycle) {
    return new CourseUsersPanelController(storeFactory, router, view, lifecycle);
  }
}
