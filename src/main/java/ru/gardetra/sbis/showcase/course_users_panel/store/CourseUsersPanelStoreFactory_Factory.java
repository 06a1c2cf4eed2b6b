/*
 * Dagger factory for CourseUsersPanelStoreFactory. It holds one provider per constructor argument.
 * get pulls a value from each provider and builds the target through newInstance, so every get
 * yields a new CourseUsersPanelStoreFactory. The class keeps no target instance of its own.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams;
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUsersPanelStoreFactory_Factory implements Factory<CourseUsersPanelStoreFactory> {
  // Providers are read only inside get, never in the constructor, so dependencies are resolved
  // anew on each request.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CourseUsersPanelInteractor> interactorProvider;

  private final Provider<CourseUsersPanelParams> paramsProvider;

  private final Provider<AdapterEventsWrapper> eventsWrapperProvider;

  public CourseUsersPanelStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CourseUsersPanelInteractor> interactorProvider,
      Provider<CourseUsersPanelParams> paramsProvider,
      Provider<AdapterEventsWrapper> eventsWrapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.paramsProvider = paramsProvider;
    this.eventsWrapperProvider = eventsWrapperProvider;
  }

  @Override
  public CourseUsersPanelStoreFactory get() {
    // Arguments are passed in constructor order: store factory, interactor, params, then the
    // events wrapper.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), paramsProvider.get(), eventsWrapperProvider.get());
  }

  // Static entry point that wires the four providers without building the target yet.
  public static CourseUsersPanelStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CourseUsersPanelInteractor> interactorProvider,
      Provider<CourseUsersPanelParams> paramsProvider,
      Provider<AdapterEventsWrapper> eventsWrapperProvider) {
    return new CourseUsersPanelStoreFactory_Factory(storeFactoryProvider, interactorProvider, paramsProvider, eventsWrapperProvider);
  }

  // Builds the target directly from ready values, with no providers involved.
  public static CourseUsersPanelStoreFactory newInstance(StoreFactory storeFactory,
      CourseUsersPanelInteractor interactor, CourseUsersPanelParams params,
      AdapterEventsWrapper eventsWrapper) {
    return new CourseUsersPanelStoreFactory(storeFactory, interactor, params, eventsWrapper);
  }
}
