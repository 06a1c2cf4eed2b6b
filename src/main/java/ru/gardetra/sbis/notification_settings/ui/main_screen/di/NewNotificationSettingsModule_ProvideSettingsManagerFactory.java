/*
 * Supplies the main screen's settings manager: each get asks its provider for the manager provider
 * and hands it to the module, which returns that provider's lazily built manager. So while the
 * same manager provider is supplied, every get returns one and the same manager. The static
 * provideSettingsManager rejects a null result with an exception.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NewNotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewNotificationSettingsModule_ProvideSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NewNotificationSettingsModule module;

  // Gives the holder of the manager, not the manager; the manager is made on the holder's first
  // get.
  private final Provider<NotificationSettingsManagerProvider> providerProvider;

  public NewNotificationSettingsModule_ProvideSettingsManagerFactory(NewNotificationSettingsModule module, Provider<NotificationSettingsManagerProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    return provideSettingsManager(module, providerProvider.get());
  }

  public static NewNotificationSettingsModule_ProvideSettingsManagerFactory create(NewNotificationSettingsModule module,
      Provider<NotificationSettingsManagerProvider> providerProvider) {
    return new NewNotificationSettingsModule_ProvideSettingsManagerFactory(module, providerProvider);
  }

  public static NotificationSettingsManager provideSettingsManager(NewNotificationSettingsModule instance,
      NotificationSettingsManagerProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(provider));
  }
}
