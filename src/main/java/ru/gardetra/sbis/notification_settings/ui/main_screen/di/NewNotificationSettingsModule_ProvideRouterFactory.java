/*
 * Supplies a NotificationSettingsRouter by passing a FragmentContainerIdProvider to the module's
 * provideRouter. get resolves the container id provider and calls the static provideRouter, which
 * throws if the module returns null. Instances come from create. In the component above, this
 * factory is wrapped in DoubleCheck, so each component builds at most one router.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NewNotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewNotificationSettingsModule_ProvideRouterFactory implements Factory<NotificationSettingsRouter> {
  private final NewNotificationSettingsModule module;

  private final Provider<FragmentContainerIdProvider> containerIdProvider;

  public NewNotificationSettingsModule_ProvideRouterFactory(NewNotificationSettingsModule module,
      Provider<FragmentContainerIdProvider> containerIdProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public NotificationSettingsRouter get() {
    // Each call resolves the provider again and builds a new router; only the caller's DoubleCheck
    // wrapper caches the result.
    return provideRouter(module, containerIdProvider.get());
  }

  public static NewNotificationSettingsModule_ProvideRouterFactory create(
      NewNotificationSettingsModule module,
      Provider<FragmentContainerIdProvider> containerIdProvider) {
    return new NewNotificationSettingsModule_ProvideRouterFactory(module, containerIdProvider);
  }

  public static NotificationSettingsRouter provideRouter(NewNotificationSettingsModule module,
      FragmentContainerIdProvider containerIdProvider) {
    // If module.provideRouter returns null, this throws NullPointerException, so callers never
    // receive a null router.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(containerIdProvider));
  }
}
