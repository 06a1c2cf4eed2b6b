/*
 * Produces the list adapter. On get, it pulls the events wrapper, coroutine scope and params from
 * their providers and passes them to the module's provideAdapter. The static create and
 * provideAdapter methods let a caller build the factory, or call the module directly with values
 * it already holds.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter;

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
public final class CourseUsersPanelViewModule_ProvideAdapterFactory implements Factory<CourseUsersPanelAdapter> {
  private final CourseUsersPanelViewModule module;

  // The factory holds providers rather than values, so each dependency is resolved only when get
  // runs.
  private final Provider<AdapterEventsWrapper> eventsWrapperProvider;

  private final Provider<LifecycleCoroutineScope> scopeProvider;

  private final Provider<CourseUsersPanelParams> paramsProvider;

  public CourseUsersPanelViewModule_ProvideAdapterFactory(CourseUsersPanelViewModule module,
      Provider<AdapterEventsWrapper> eventsWrapperProvider,
      Provider<LifecycleCoroutineScope> scopeProvider, Provider<CourseUsersPanelParams> paramsProvider) {
    this.module = module;
    this.eventsWrapperProvider = eventsWrapperProvider;
    this.scopeProvider = scopeProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CourseUsersPanelAdapter get() {
    // Reads the providers in the order wrapper, scope, params, then builds a new adapter from what
    // they return; whether they return shared instances depends on the providers.
    return provideAdapter(module, eventsWrapperProvider.get(), scopeProvider.get(), paramsProvider.get());
  }

  public static CourseUsersPanelViewModule_ProvideAdapterFactory create(CourseUsersPanelViewModule module,
      Provider<AdapterEventsWrapper> eventsWrapperProvider,
      Provider<LifecycleCoroutineScope> scopeProvider, Provider<CourseUsersPanelParams> paramsProvider) {
    return new CourseUsersPanelViewModule_ProvideAdapterFactory(module, eventsWrapperProvider, scopeProvider, paramsProvider);
  }

  public static CourseUsersPanelAdapter provideAdapter(CourseUsersPanelViewModule instance, AdapterEventsWrapper eventsWrapper, LifecycleCoroutineScope scope, CourseUsersPanelParams params) {
    // checkNotNullFromProvides throws if the module returns null, so an adapter from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(eventsWrapper, scope, params));
  }
}
