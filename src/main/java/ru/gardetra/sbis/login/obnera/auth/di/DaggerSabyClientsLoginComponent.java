/*
 * Dagger component that wires the application's login graph from the Application and the
 * SabyClientsAuthDependency given to the factory. initialize() only creates providers, and the
 * accessor methods call get() on them, so objects are built on first request rather than when the
 * component is made. ConsentConfig is not cached: it is read from the dependency on each call.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;
import ru.gardetra.sbis.login.common.host.data.HostService;
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency;
import ru.gardetra.sbis.login.obnera.auth.util.autotest.AutotestIntentHandler;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

/**
 * Builds the app-level login graph. @PerApp bindings are wrapped in DoubleCheck, so each lives once
 * per component; the rest are built anew on each request.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSabyClientsLoginComponent {
  private DaggerSabyClientsLoginComponent() {
  }

  // Each call returns a new factory. Components made by separate create() calls share no
  // instances.
  public static SabyClientsLoginComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SabyClientsLoginComponent.Factory {
    @Override
    public SabyClientsLoginComponent create(Application application,
        SabyClientsAuthDependency dependency) {
      // Null arguments fail here, before any provider is set up.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(dependency);
      return new SabyClientsLoginComponentImpl(application, dependency);
    }
  }

  private static final class SabyClientsLoginComponentImpl implements SabyClientsLoginComponent {
    private Provider<Application> applicationProvider;

    private Provider<SabyClientsAuthDependency> dependencyProvider;

    private Provider<Context> provideContextProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<Boolean> provideRedirectLoginEnableProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<SessionService> sessionServiceProvider;

    private Provider<SessionRepository> provideSessionRepositoryProvider;

    private Provider<SessionInteractor> sessionInteractorProvider;

    private Provider<Subject<HostEvent>> provideHostEventObservableProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<AuthenticationService> authenticationServiceProvider;

    private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<LoginSettingsInterface> provideLoginSettingsInterfaceProvider;

    private Provider<LogDeliveryService> provideLogServiceProvider;

    private Provider<AutotestIntentHandler> provideAutotestIntentHandlerProvider;

    private SabyClientsLoginComponentImpl(Application applicationParam,
        SabyClientsAuthDependency dependencyParam) {
      initialize(applicationParam, dependencyParam);
    }

    private void initialize(final Application applicationParam,
        final SabyClientsAuthDependency dependencyParam) {
      // InstanceFactory returns the given object, so every binding sees exactly the Application
      // and dependency passed to create().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // The lambdas read the other provider fields when they run, not when they are created, so
      // nothing is built during initialize().
      this.provideContextProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideContext(applicationProvider.get())));
      this.provideAuthServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideAuthService()));
      this.provideRedirectLoginEnableProvider = DoubleCheck.provider(() -> SabyClientsLoginModule.INSTANCE.provideRedirectLoginEnable());
      // Prefs is built on every get(), so SessionRepository and LoginInterface each receive their
      // own Prefs over the same cached Context.
      this.prefsProvider = () -> new Prefs(provideContextProvider.get());
      this.sessionServiceProvider = () -> new SessionService(provideAuthServiceProvider.get());
      this.provideSessionRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideSessionRepository(sessionServiceProvider.get(), prefsProvider.get())));
      // One SessionInteractor serves getSessionInteractor(), the LoginInterface and the cookie
      // manager. Relogin events subscribed in the LoginInterface therefore come from the same
      // interactor the rest of the graph uses.
      this.sessionInteractorProvider = DoubleCheck.provider(() -> new SessionInteractor(provideSessionRepositoryProvider.get(), provideRedirectLoginEnableProvider.get()));
      this.provideHostEventObservableProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideHostEventObservable()));
      this.provideLoginInterfaceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideLoginInterface(sessionInteractorProvider.get(), provideHostEventObservableProvider.get(), prefsProvider.get())));
      // This HostService is created inside the provider and is not shared through the graph. It
      // starts with its default host.
      this.provideCookieManagerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideCookieManager(sessionInteractorProvider.get(), new HostService(), applicationProvider.get())));
      this.authenticationServiceProvider = () -> new AuthenticationService(provideAuthServiceProvider.get());
      this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsAuthEntryModule.INSTANCE.provideAuthenticationRepository(authenticationServiceProvider.get())));
      this.provideLoginSettingsInterfaceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideLoginSettingsInterface()));
      // Nullable binding: the dependency may supply no logging service.
      this.provideLogServiceProvider = DoubleCheck.provider(() -> SabyClientsLoginModule.INSTANCE.provideLogService(dependencyProvider.get()));
      // The handler is built on first request from the cached AuthService holder and the cached
      // logging service, which may be null. Later calls return the same handler.
      this.provideAutotestIntentHandlerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideAutotestIntentHandler(provideAuthServiceProvider.get(), provideLogServiceProvider.get())));
    }

    @Override
    public SessionInteractor getSessionInteractor() {
      return sessionInteractorProvider.get();
    }

    @Override
    public LoginInterface getLoginInterface() {
      return provideLoginInterfaceProvider.get();
    }

    @Override
    public AuthenticationRepository authenticationRepository() {
      return provideAuthenticationRepositoryProvider.get();
    }

    @Override
    public ValidationRepository validationRepository() {
      // This binding is unscoped: every call builds a new ValidationRepository with its own
      // PasswordLevelMapper.
      return new ValidationRepository(new PasswordLevelMapper());
    }

    @Override
    public LoginSettingsInterface loginSettingsInterface() {
      return provideLoginSettingsInterfaceProvider.get();
    }

    @Override
    public AutotestIntentHandler autotestIntentHandler() {
      return provideAutotestIntentHandlerProvider.get();
    }

    @Override
    public ConsentConfig getConsentConfig() {
      // The dependency's consentConfig is read on every call. In the plugin that getter returns
      // the current options value, and a null result throws here.
      return Preconditions.checkNotNullFromComponent(dependencyProvider.get().getConsentConfig());
    }

    @Override
    public CookieManager cookieManager() {
      // The first call builds the cookie manager from the SessionInteractor and the Application,
      // and later calls reuse it.
      return provideCookieManagerProvider.get();
    }
  }
}
