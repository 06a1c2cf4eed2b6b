/*
 * Implements the injector by forwarding each fragment to the controller factory, so every inject
 * call builds a controller through that factory.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewNotificationSettingsComponent_Injector_Impl implements NewNotificationSettingsComponent.Injector {
  private final NotificationSettingsController_Factory delegateFactory;

  // Package-private: created only through createFactoryProvider or code in this package.
  NewNotificationSettingsComponent_Injector_Impl(NotificationSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationSettingsController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<NewNotificationSettingsComponent.Injector> createFactoryProvider(
      NotificationSettingsController_Factory delegateFactory) {
    // Wraps one injector instance, so the returned provider gives back that same injector on every
    // get.
    return InstanceFactory.create(new NewNotificationSettingsComponent_Injector_Impl(delegateFactory));
  }
}
