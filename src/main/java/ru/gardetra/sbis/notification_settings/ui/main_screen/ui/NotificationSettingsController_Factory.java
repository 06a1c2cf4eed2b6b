/*
 * Builds NotificationSettingsController from four provided dependencies plus a Fragment that the
 * caller passes at get time. Because of that extra argument, the class does not implement Factory
 * and has no argument-free get. Each get call reads every provider once and constructs a new
 * controller, and each controller creates its own store from the store factory.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsController_Factory {
  // The view factory is a Kotlin function from the root View to a view, matching the controller's
  // (View) -> NotificationSettingsView parameter.
  private final Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider;

  private final Provider<NotificationSettingsStoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsRouter> routerProvider;

  // The type data reaches the controller unchanged; a null value makes the store use the common
  // settings type.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsController_Factory(
      Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider,
      Provider<NotificationSettingsStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  // The fragment is the owning screen; the controller uses its childFragmentManager for back
  // navigation.
  public NotificationSettingsController get(Fragment fragment) {
    return newInstance(viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), typeDataProvider.get(), fragment);
  }

  public static NotificationSettingsController_Factory create(
      Provider<Function1<? super View, ? extends NotificationSettingsView>> viewFactoryProvider,
      Provider<NotificationSettingsStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, typeDataProvider);
  }

  public static NotificationSettingsController newInstance(
      Function1<? super View, ? extends NotificationSettingsView> viewFactory,
      NotificationSettingsStoreFactory storeFactory, NotificationSettingsRouter router,
      NotificationTypeData typeData, Fragment fragment) {
    return new NotificationSettingsController(viewFactory, storeFactory, router, typeData, fragment);
  }
}
