/*
 * Assembles the object graph for the main notification settings screen. Factory.create takes type
 * data that may be null, a function turning a View into a NotificationSettingsView, a themed
 * context and the parent singleton component. It returns a component whose injector() returns an
 * Injector built around the controller factory. The store factory, settings manager, error handler
 * and router are cached per component with DoubleCheck. The notification store factory and the
 * controller factory are not cached, so they build a new object each time they are asked, reusing
 * the cached pieces. The settings manager provider and the fragment container id provider are read
 * lazily from the parent component.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController_Factory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PrivateInit",
    "deprecation"
})
public final class DaggerNewNotificationSettingsComponent {
  private DaggerNewNotificationSettingsComponent() {
  }

  public static NewNotificationSettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NewNotificationSettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public NewNotificationSettingsComponent create(NotificationTypeData typeData,
        Function1<? super View, ? extends NotificationSettingsView> viewFactory, SbisThemedContext themedContext,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
      // typeData is not checked here because it may be null. It is wrapped later with
      // createNullable instead.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(notificationSettingsSingletonComponent);
      // A fresh module instance is created for each component, so the values cached for this
      // screen are not shared with other components built by this factory.
      return new NewNotificationSettingsComponentImpl(new NewNotificationSettingsModule(), typeData, viewFactory, themedContext, notificationSettingsSingletonComponent);
    }
  }

  public static final class NewNotificationSettingsComponentImpl implements NewNotificationSettingsComponent {
    private final NewNotificationSettingsComponentImpl newNotificationSettingsComponentImpl = this;

    /**
     * Every field below is assigned only in initialize, and later assignments take earlier fields
     * as arguments, so the order of the lines there matters.
     */
    private Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationSettingsManagerProvider> getSettingsManagerProvider;

    private Provider<NotificationSettingsManager> provideSettingsManagerProvider;

    private Provider<ErrorHandler<StubViewContent>> provideErrorHandlerProvider;

    private Provider<NotificationSettingsStoreFactory> notificationSettingsStoreFactoryProvider;

    private Provider<FragmentContainerIdProvider> getFragmentContainerIdProvider;

    private Provider<NotificationSettingsRouter> provideRouterProvider;

    private Provider<NotificationTypeData> typeDataProvider;

    private NotificationSettingsController_Factory notificationSettingsControllerProvider;

    private Provider<NewNotificationSettingsComponent.Injector> injectorProvider;

    private NewNotificationSettingsComponentImpl(NewNotificationSettingsModule newNotificationSettingsModuleParam,
        NotificationTypeData typeDataParam,
        Function1<? super View, ? extends NotificationSettingsView> viewFactoryParam, SbisThemedContext themedContextParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {
      initialize(newNotificationSettingsModuleParam, typeDataParam, viewFactoryParam, themedContextParam, notificationSettingsSingletonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewNotificationSettingsModule newNotificationSettingsModuleParam,
        final NotificationTypeData typeDataParam,
        final Function1<? super View, ? extends NotificationSettingsView> viewFactoryParam,
        final SbisThemedContext themedContextParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam) {
      // InstanceFactory.create gives back a provider that always returns this same function; it
      // was null-checked in create.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(NewNotificationSettingsModule_ProvideStoreFactoryFactory.create(newNotificationSettingsModuleParam));
      this.getSettingsManagerProvider = new GetSettingsManagerProviderProvider(notificationSettingsSingletonComponentParam);
      // The manager is built from the parent's NotificationSettingsManagerProvider and cached, so
      // the store factories created below share one manager.
      this.provideSettingsManagerProvider = DoubleCheck.provider(NewNotificationSettingsModule_ProvideSettingsManagerFactory.create(newNotificationSettingsModuleParam, getSettingsManagerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(NewNotificationSettingsModule_ProvideErrorHandlerFactory.create(newNotificationSettingsModuleParam));
      // This provider is not wrapped in DoubleCheck, so each get builds a new
      // NotificationSettingsStoreFactory around the shared store factory, manager and error
      // handler.
      this.notificationSettingsStoreFactoryProvider = NotificationSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, provideSettingsManagerProvider, provideErrorHandlerProvider);
      this.getFragmentContainerIdProvider = new GetFragmentContainerIdProviderProvider(notificationSettingsSingletonComponentParam);
      // The router is cached, so the parent's container id provider is asked at most once per
      // component.
      this.provideRouterProvider = DoubleCheck.provider(NewNotificationSettingsModule_ProvideRouterFactory.create(newNotificationSettingsModuleParam, getFragmentContainerIdProvider));
      // createNullable accepts null; InstanceFactory.create would throw NullPointerException for a
      // missing typeData.
      this.typeDataProvider = InstanceFactory.createNullable(typeDataParam);
      // The controller factory receives providers rather than values, so nothing it depends on is
      // built until a controller is actually requested.
      this.notificationSettingsControllerProvider = NotificationSettingsController_Factory.create(viewFactoryProvider, notificationSettingsStoreFactoryProvider, provideRouterProvider, typeDataProvider);
      this.injectorProvider = NewNotificationSettingsComponent_Injector_Impl.createFactoryProvider(notificationSettingsControllerProvider);
    }

    @Override
    public NewNotificationSettingsComponent.Injector injector() {
      // Returns whatever the injector provider yields. It is not wrapped in DoubleCheck here, so
      // any reuse depends on createFactoryProvider.
      return injectorProvider.get();
    }

    public static final class GetSettingsManagerProviderProvider implements Provider<NotificationSettingsManagerProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetSettingsManagerProviderProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public NotificationSettingsManagerProvider get() {
        // A null settings manager provider from the parent throws NullPointerException here, when
        // the cached settings manager is first built.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getSettingsManagerProvider());
      }
    }

    public static final class GetFragmentContainerIdProviderProvider implements Provider<FragmentContainerIdProvider> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetFragmentContainerIdProviderProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public FragmentContainerIdProvider get() {
        // A null container id provider from the parent throws NullPointerException here, on the
        // first router request.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getFragmentContainerIdProvider());
      }
    }
  }
}
