/*
 * Builds the object graph for the subtype selection content screen. A caller gets a Factory from
 * factory() and passes the parent singleton component and a TypeToNotify to create, which returns
 * a component whose getPresenter yields the presenter. Providers are wired in dependency order:
 * the context and push service are read lazily from the parent component, the mapper needs the
 * context, the manager needs the push service and the mapper, and the presenter needs the type and
 * the manager. The mapper, manager and presenter are each cached with DoubleCheck, so one
 * component always hands out the same presenter, while a new component builds new ones.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.push.generated.TypeSettingRow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PrivateInit",
    "deprecation"
})
public final class DaggerSubtypeSelectionContentComponent {
  private DaggerSubtypeSelectionContentComponent() {
  }

  public static SubtypeSelectionContentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SubtypeSelectionContentComponent.Factory {
    private Factory() {
    }

    @Override
    public SubtypeSelectionContentComponent create(NotificationSettingsSingletonComponent component,
        TypeToNotify typeToNotify) {
      // Both arguments are checked before any wiring, so a null parent component or type fails
      // with NullPointerException at creation instead of on the first getPresenter call.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(typeToNotify);
      // Each component gets its own module instance, and all provide methods for this component
      // are called through it.
      return new SubtypeSelectionContentComponentImpl(new SubtypeSelectionContentModule(), component, typeToNotify);
    }
  }

  public static final class SubtypeSelectionContentComponentImpl implements SubtypeSelectionContentComponent {
    private final SubtypeSelectionContentComponentImpl subtypeSelectionContentComponentImpl = this;

    private Provider<TypeToNotify> typeToNotifyProvider;

    private Provider<DependencyProvider<PushService>> getPushServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> provideMapperProvider;

    private Provider<NotificationSubtypeSettingsManager> provideManagerProvider;

    private Provider<SubtypeSelectionContentContract.Presenter> providePresenterProvider;

    private SubtypeSelectionContentComponentImpl(SubtypeSelectionContentModule subtypeSelectionContentModuleParam,
        NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        TypeToNotify typeToNotifyParam) {
      initialize(subtypeSelectionContentModuleParam, notificationSettingsSingletonComponentParam, typeToNotifyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubtypeSelectionContentModule subtypeSelectionContentModuleParam,
        final NotificationSettingsSingletonComponent notificationSettingsSingletonComponentParam,
        final TypeToNotify typeToNotifyParam) {
      // InstanceFactory wraps the already-checked type so it can be passed where a Provider is
      // expected; its get always returns this same instance.
      this.typeToNotifyProvider = InstanceFactory.create(typeToNotifyParam);
      this.getPushServiceProvider = new GetPushServiceProvider(notificationSettingsSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(notificationSettingsSingletonComponentParam);
      // The module factories keep the provider objects they are given, so each field has to be
      // assigned before it is passed on; moving a line above the one that fills its dependency
      // would hand the factory a null provider.
      this.provideMapperProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvideMapperFactory.create(subtypeSelectionContentModuleParam, getContextProvider));
      this.provideManagerProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvideManagerFactory.create(subtypeSelectionContentModuleParam, getPushServiceProvider, provideMapperProvider));
      // DoubleCheck calls the presenter factory at most once per component and caches the result,
      // so the presenter, manager and mapper behind it are shared by every getPresenter call.
      this.providePresenterProvider = DoubleCheck.provider(SubtypeSelectionContentModule_ProvidePresenterFactory.create(subtypeSelectionContentModuleParam, typeToNotifyProvider, provideManagerProvider));
    }

    @Override
    public SubtypeSelectionContentContract.Presenter getPresenter() {
      // The first call resolves the whole chain: presenter, then manager, then push service and
      // mapper, then context from the parent component. Later calls return the cached presenter.
      return providePresenterProvider.get();
    }

    public static final class GetPushServiceProvider implements Provider<DependencyProvider<PushService>> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetPushServiceProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public DependencyProvider<PushService> get() {
        // A null push service from the parent component throws NullPointerException here. The only
        // caller is the cached manager provider, so this runs at most once per component.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getPushService());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

      public GetContextProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
        this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
      }

      @Override
      public Context get() {
        // A null context from the parent throws here. It is read only through the cached mapper
        // provider, so the parent's getContext is asked at most once per component.
        return Preconditions.checkNotNullFromComponent(notificationSettingsSingletonComponent.getContext());
      }
    }
  }
}
