/*
 * Produces the click events wrapper by calling the module's provideAdapterEventsWrapper; it needs
 * nothing besides the module.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseUsersPanelViewModule_ProvideAdapterEventsWrapperFactory implements Factory<AdapterEventsWrapper> {
  private final CourseUsersPanelViewModule module;

  public CourseUsersPanelViewModule_ProvideAdapterEventsWrapperFactory(CourseUsersPanelViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterEventsWrapper get() {
    // Each get calls the module method again, and that method constructs a new wrapper every time.
    return provideAdapterEventsWrapper(module);
  }

  public static CourseUsersPanelViewModule_ProvideAdapterEventsWrapperFactory create(CourseUsersPanelViewModule module) {
    return new CourseUsersPanelViewModule_ProvideAdapterEventsWrapperFactory(module);
  }

  public static AdapterEventsWrapper provideAdapterEventsWrapper(CourseUsersPanelViewModule instance) {
    // checkNotNullFromProvides throws if the provides method returns null, so null never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterEventsWrapper());
  }
}
