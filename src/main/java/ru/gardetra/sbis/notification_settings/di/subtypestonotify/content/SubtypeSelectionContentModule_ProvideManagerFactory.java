/*
 * Supplies a subtype settings manager by pulling a push service provider and a model mapper from
 * their providers and passing both to the module's provideManager. get does this on every call and
 * stores nothing, so each call yields whatever the module returns then. The static create and
 * provideManager let callers build the factory or the manager without a constructor call. A null
 * from the module is turned into an exception instead of being returned.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.push.generated.TypeSettingRow;

/**
 * Only records the scope name; this class itself holds no cached instance.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.SubtypeSelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubtypeSelectionContentModule_ProvideManagerFactory implements Factory<NotificationSubtypeSettingsManager> {
  private final SubtypeSelectionContentModule module;

  // Yields a provider of the push service rather than the service, so the service is reached only
  // later through the manager.
  private final Provider<DependencyProvider<PushService>> pushServiceProvider;

  private final Provider<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> mapperProvider;

  public SubtypeSelectionContentModule_ProvideManagerFactory(SubtypeSelectionContentModule module,
      Provider<DependencyProvider<PushService>> pushServiceProvider,
      Provider<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> mapperProvider) {
    this.module = module;
    this.pushServiceProvider = pushServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationSubtypeSettingsManager get() {
    // The push service provider is asked before the mapper provider.
    return provideManager(module, pushServiceProvider.get(), mapperProvider.get());
  }

  public static SubtypeSelectionContentModule_ProvideManagerFactory create(
      SubtypeSelectionContentModule module,
      Provider<DependencyProvider<PushService>> pushServiceProvider,
      Provider<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> mapperProvider) {
    return new SubtypeSelectionContentModule_ProvideManagerFactory(module, pushServiceProvider, mapperProvider);
  }

  public static NotificationSubtypeSettingsManager provideManager(
      SubtypeSelectionContentModule instance, DependencyProvider<PushService> pushService,
      BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager(pushService, mapper));
  }
}
