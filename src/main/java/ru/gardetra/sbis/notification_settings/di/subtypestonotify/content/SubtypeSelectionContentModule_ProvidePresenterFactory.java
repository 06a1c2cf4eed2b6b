/*
 * Supplies the subtype selection presenter: each get pulls the notification type and a subtype
 * settings manager from their providers and passes them to the module's providePresenter, which
 * wraps them in a new presenter. Nothing is kept between calls, so two get calls give two
 * presenters, each with whatever manager its provider returned. The static create and
 * providePresenter give the same result without a constructor call, and a null from the module
 * raises an exception.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.SubtypeSelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubtypeSelectionContentModule_ProvidePresenterFactory implements Factory<SubtypeSelectionContentContract.Presenter> {
  private final SubtypeSelectionContentModule module;

  // The type handed to the presenter together with the manager.
  private final Provider<TypeToNotify> typeToNotifyProvider;

  private final Provider<NotificationSubtypeSettingsManager> managerProvider;

  public SubtypeSelectionContentModule_ProvidePresenterFactory(SubtypeSelectionContentModule module,
      Provider<TypeToNotify> typeToNotifyProvider,
      Provider<NotificationSubtypeSettingsManager> managerProvider) {
    this.module = module;
    this.typeToNotifyProvider = typeToNotifyProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SubtypeSelectionContentContract.Presenter get() {
    // The type is asked for before the manager; both come from their providers on each call.
    return providePresenter(module, typeToNotifyProvider.get(), managerProvider.get());
  }

  public static SubtypeSelectionContentModule_ProvidePresenterFactory create(
      SubtypeSelectionContentModule module, Provider<TypeToNotify> typeToNotifyProvider,
      Provider<NotificationSubtypeSettingsManager> managerProvider) {
    return new SubtypeSelectionContentModule_ProvidePresenterFactory(module, typeToNotifyProvider, managerProvider);
  }

  public static SubtypeSelectionContentContract.Presenter providePresenter(
      SubtypeSelectionContentModule instance, TypeToNotify typeToNotify,
      NotificationSubtypeSettingsManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(typeToNotify, manager));
  }
}
