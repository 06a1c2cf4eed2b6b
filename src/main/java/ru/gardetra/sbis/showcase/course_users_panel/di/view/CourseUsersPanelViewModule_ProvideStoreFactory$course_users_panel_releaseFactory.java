/*
 * Produces the MVIKotlin store factory by calling the module's internal provideStoreFactory
 * method; it needs nothing besides the module.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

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
public final class CourseUsersPanelViewModule_ProvideStoreFactory$course_users_panel_releaseFactory implements Factory<StoreFactory> {
  private final CourseUsersPanelViewModule module;

  public CourseUsersPanelViewModule_ProvideStoreFactory$course_users_panel_releaseFactory(CourseUsersPanelViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Every get calls the module again, and the module builds a new DefaultStoreFactory each time.
    return provideStoreFactory$course_users_panel_release(module);
  }

  public static CourseUsersPanelViewModule_ProvideStoreFactory$course_users_panel_releaseFactory create(CourseUsersPanelViewModule module) {
    return new CourseUsersPanelViewModule_ProvideStoreFactory$course_users_panel_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$course_users_panel_release(CourseUsersPanelViewModule instance) {
    // The name carries the module suffix set by JvmName in the module, which is how Java code can
    // reach this internal Kotlin function.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$course_users_panel_release());
  }
}
