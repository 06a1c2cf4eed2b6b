/*
 * Supplies the MVIKotlin store factory for the main screen by calling the module's
 * provideStoreFactory on each get, which creates a new DefaultStoreFactory every time. The static
 * method lets callers do this with only a module and turns a null result into an exception.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Only records the scope name; any reuse of one store factory is left to the caller.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NewNotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewNotificationSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NewNotificationSettingsModule module;

  public NewNotificationSettingsModule_ProvideStoreFactoryFactory(NewNotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NewNotificationSettingsModule_ProvideStoreFactoryFactory create(NewNotificationSettingsModule module) {
    return new NewNotificationSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NewNotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
