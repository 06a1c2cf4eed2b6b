/*
 * Implements the controller Injector by forwarding each inject call to the controller factory.
 * That factory supplies the store factory and router from the graph, and the caller supplies the
 * view and lifecycle.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.showcase.course_users_panel.presentation.controller.CourseUsersPanelController;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.controller.CourseUsersPanelController_Factory;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUsersPanelViewComponent_Injector_Impl implements CourseUsersPanelViewComponent.Injector {
  private final CourseUsersPanelController_Factory delegateFactory;

  CourseUsersPanelViewComponent_Injector_Impl(CourseUsersPanelController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourseUsersPanelController inject(CourseUsersPanelView view, Lifecycle lifecycle) {
    // A new controller on every call; the injector keeps no reference to the controllers it
    // creates.
    return delegateFactory.get(view, lifecycle);
  }

  // Wraps one injector instance in an InstanceFactory, so every request for the Injector returns
  // that same object.
  public static Provider<CourseUsersPanelViewComponent.Injector> createFactoryProvider(
      CourseUsersPanelController_Factory delegateFactory) {
    return InstanceFactory.create(new CourseUsersPanelViewComponent_Injector_Impl(delegateFactory));
  }
}
