/*
 * Produces the panel router. On get, it reads the Android component from its provider and passes
 * it to the module's provideRouter, which wraps it in a new phone router.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter;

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
public final class CourseUsersPanelViewModule_ProvideRouterFactory implements Factory<CourseUsersPanelRouter> {
  private final CourseUsersPanelViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  public CourseUsersPanelViewModule_ProvideRouterFactory(CourseUsersPanelViewModule module,
      Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public CourseUsersPanelRouter get() {
    // The Android component is read on every get, and each get yields a new router.
    return provideRouter(module, androidComponentProvider.get());
  }

  public static CourseUsersPanelViewModule_ProvideRouterFactory create(CourseUsersPanelViewModule module,
      Provider<AndroidComponent> androidComponentProvider) {
    return new CourseUsersPanelViewModule_ProvideRouterFactory(module, androidComponentProvider);
  }

  public static CourseUsersPanelRouter provideRouter(CourseUsersPanelViewModule instance, AndroidComponent androidComponent) {
    // checkNotNullFromProvides throws if the module returns null, so a null router never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(androidComponent));
  }
}
