/*
 * Assembles the objects behind the course users panel view from four caller-supplied inputs: a
 * parent component, an Android component, the panel params and a lifecycle coroutine scope. The
 * Builder rejects null at each setter, and `build` checks that all four were set. `build` then
 * creates the component with a fresh `CourseUsersPanelViewModule`. `initialize` links the
 * providers so the store factory draws on the StoreFactory, the interactor, the params and the
 * adapter events wrapper, and the controller factory combines that store factory with the router.
 * The adapter and the store factory share one cached events wrapper. `inject` places the cached
 * adapter into a view, and `injector` hands out an Injector built over the controller factory.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor;
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelRouter;
import ru.gardetra.sbis.showcase.course_users_panel.di.CourseUsersPanelComponent;
import ru.gardetra.sbis.showcase.course_users_panel.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.AdapterEventsWrapper;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.controller.CourseUsersPanelController_Factory;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView;
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelView_MembersInjector;
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStoreFactory;
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCourseUsersPanelViewComponent {
  private DaggerCourseUsersPanelViewComponent() {
  }

  // Each call returns a new, empty Builder, so inputs set on one builder never leak into another.
  public static CourseUsersPanelViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CourseUsersPanelViewComponent.Builder {
    /**
     * Stays null until the matching setter runs; `build` fails if any of the four fields is still
     * null.
     */
    private CourseUsersPanelComponent courseUsersPanelComponent;

    private AndroidComponent androidComponent;

    private CourseUsersPanelParams params;

    private LifecycleCoroutineScope scope;

    private Builder() {
    }

    @Override
    public Builder component(CourseUsersPanelComponent component) {
      // `checkNotNull` throws `NullPointerException` right here, so a null input fails at the
      // setter rather than later at `build`.
      this.courseUsersPanelComponent = Preconditions.<CourseUsersPanelComponent>checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.<AndroidComponent>checkNotNull(component);
      return this;
    }

    @Override
    public Builder params(CourseUsersPanelParams params) {
      this.params = Preconditions.<CourseUsersPanelParams>checkNotNull(params);
      return this;
    }

    @Override
    public Builder scope(LifecycleCoroutineScope scope) {
      this.scope = Preconditions.<LifecycleCoroutineScope>checkNotNull(scope);
      return this;
    }

    @Override
    public CourseUsersPanelViewComponent build() {
      // Each check throws `IllegalStateException` naming the class of the first input never set,
      // and nothing is created.
      Preconditions.checkBuilderRequirement(courseUsersPanelComponent, CourseUsersPanelComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, CourseUsersPanelParams.class);
      Preconditions.checkBuilderRequirement(scope, LifecycleCoroutineScope.class);
      // The module is not a Builder input: every component gets its own new instance.
      return new CourseUsersPanelViewComponentImpl(new CourseUsersPanelViewModule(), courseUsersPanelComponent, androidComponent, params, scope);
    }
  }

  public static final class CourseUsersPanelViewComponentImpl implements CourseUsersPanelViewComponent {
    private final CourseUsersPanelViewComponentImpl courseUsersPanelViewComponentImpl = this;

    /**
     * Wrapped in `DoubleCheck` in `initialize`, so one StoreFactory serves the whole component.
     */
    private Provider<StoreFactory> provideStoreFactory$course_users_panel_releaseProvider;

    /**
     * Does no caching of its own: every `get` asks the parent component again.
     */
    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<CourseUsersPanelParams> paramsProvider;

    private Provider<CourseUsersPanelInteractor> provideInteractorProvider;

    /**
     * Not wrapped in `DoubleCheck`, so this component does not cache its results.
     */
    private Provider<CourseUsersPanelStoreFactory> courseUsersPanelStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<CourseUsersPanelRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type because `createFactoryProvider` takes it in that form.
     */
    private CourseUsersPanelController_Factory courseUsersPanelControllerProvider;

    private Provider<CourseUsersPanelViewComponent.Injector> injectorProvider;

    private Provider<AdapterEventsWrapper> provideAdapterEventsWrapperProvider;

    private Provider<LifecycleCoroutineScope> scopeProvider;

    private Provider<CourseUsersPanelAdapter> provideAdapterProvider;

    private CourseUsersPanelViewComponentImpl(CourseUsersPanelViewModule courseUsersPanelViewModuleParam,
        CourseUsersPanelComponent courseUsersPanelComponentParam,
        AndroidComponent androidComponentParam, CourseUsersPanelParams params,
        LifecycleCoroutineScope scopeParam) {

      initialize(courseUsersPanelViewModuleParam, courseUsersPanelComponentParam, androidComponentParam, params, scopeParam);

    }

    /**
     * Assignment order matters. Each `create` call reads the current value of the provider fields
     * passed to it, so a provider must be assigned before any line that uses it. If
     * `provideInteractorProvider` were built before `getDomainCommandProvider`, it would capture
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CourseUsersPanelViewModule courseUsersPanelViewModuleParam,
        final CourseUsersPanelComponent courseUsersPanelComponentParam,
        final AndroidComponent androidComponentParam, final CourseUsersPanelParams params,
        final LifecycleCoroutineScope scopeParam) {
      // `DoubleCheck` creates the value on the first `get` and returns that same value on every
      // later call.
      this.provideStoreFactory$course_users_panel_releaseProvider = DoubleCheck.provider(CourseUsersPanelViewModule_ProvideStoreFactory$course_users_panel_releaseFactory.create(courseUsersPanelViewModuleParam));
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(courseUsersPanelComponentParam);
      // Returns the exact params object passed to the Builder on every `get`.
      this.paramsProvider = InstanceFactory.create(params);
      this.provideInteractorProvider = DoubleCheck.provider(CourseUsersPanelViewModule_ProvideInteractorFactory.create(courseUsersPanelViewModuleParam, getDomainCommandProvider, paramsProvider));
      // Cached, so the store factory on the next line and the adapter at the end of this method
      // receive the same events wrapper instance.
      this.provideAdapterEventsWrapperProvider = DoubleCheck.provider(CourseUsersPanelViewModule_ProvideAdapterEventsWrapperFactory.create(courseUsersPanelViewModuleParam));
      this.courseUsersPanelStoreFactoryProvider = CourseUsersPanelStoreFactory_Factory.create(provideStoreFactory$course_users_panel_releaseProvider, provideInteractorProvider, paramsProvider, provideAdapterEventsWrapperProvider);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // The router depends only on the Android component and is cached for the component's life.
      this.provideRouterProvider = DoubleCheck.provider(CourseUsersPanelViewModule_ProvideRouterFactory.create(courseUsersPanelViewModuleParam, androidComponentProvider));
      this.courseUsersPanelControllerProvider = CourseUsersPanelController_Factory.create(courseUsersPanelStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = CourseUsersPanelViewComponent_Injector_Impl.createFactoryProvider(courseUsersPanelControllerProvider);
      this.scopeProvider = InstanceFactory.create(scopeParam);
      // The adapter combines the shared events wrapper, the caller's scope and the params, and is
      // cached like the other module provisions.
      this.provideAdapterProvider = DoubleCheck.provider(CourseUsersPanelViewModule_ProvideAdapterFactory.create(courseUsersPanelViewModuleParam, provideAdapterEventsWrapperProvider, scopeProvider, paramsProvider));
    }

    @CanIgnoreReturnValue
    private CourseUsersPanelView injectCourseUsersPanelView(CourseUsersPanelView instance) {
      // Because the adapter provider is cached, injecting several views through one component
      // gives them all the same adapter instance.
      CourseUsersPanelView_MembersInjector.injectUsersAdapter(instance, provideAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(CourseUsersPanelView view) {
      injectCourseUsersPanelView(view);
    }

    @Override
    public CourseUsersPanelViewComponent.Injector injector() {
      // `injectorProvider` is not cached in this class, so repeated calls go through
      // `createFactoryProvider`'s provider each time.
      return injectorProvider.get();
    }

    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final CourseUsersPanelComponent courseUsersPanelComponent;

      public GetDomainCommandProviderProvider(CourseUsersPanelComponent courseUsersPanelComponent) {
        this.courseUsersPanelComponent = courseUsersPanelComponent;
      }

      @Override
      public DomainCommandProvider get() {
        // `checkNotNullFromComponent` throws `NullPointerException` if the parent component hands
        // back null.
        return Preconditions.checkNotNullFromComponent(courseUsersPanelComponent.getDomainCommandProvider());
      }
    }
  }
}
