/*
 * Supplies the main screen's error handler by calling the module's provideErrorHandler on each
 * get; the static method does the same for a given module and throws instead of returning null.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;

/**
 * Only records the scope name; nothing is cached here.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NewNotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewNotificationSettingsModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<StubViewContent>> {
  private final NewNotificationSettingsModule module;

  public NewNotificationSettingsModule_ProvideErrorHandlerFactory(NewNotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler<StubViewContent> get() {
    // The module builds a new handler per call, so two gets give two handlers that behave alike.
    return provideErrorHandler(module);
  }

  public static NewNotificationSettingsModule_ProvideErrorHandlerFactory create(NewNotificationSettingsModule module) {
    return new NewNotificationSettingsModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler<StubViewContent> provideErrorHandler(NewNotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
