/*
 * Dagger factory that builds NotificationSettingsStoreFactory from three providers. get() reads
 * one value from each provider on every call and passes them to newInstance, so this class caches
 * no instance itself. create only wraps the providers, and newInstance is the plain constructor
 * call, usable without any providers.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsStoreFactory_Factory implements Factory<NotificationSettingsStoreFactory> {
  // The providers are held unresolved; each is read only when get() runs.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  private final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  public NotificationSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NotificationSettingsStoreFactory get() {
    // The argument order matches the constructor: store factory, settings manager, error handler.
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), errorHandlerProvider.get());
  }

  public static NotificationSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider) {
    return new NotificationSettingsStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, errorHandlerProvider);
  }

  public static NotificationSettingsStoreFactory newInstance(StoreFactory storeFactory,
      NotificationSettingsManager settingsManager, ErrorHandler<StubViewContent> errorHandler) {
    return new NotificationSettingsStoreFactory(storeFactory, settingsManager, errorHandler);
  }
}
