/*
 * Declares Dagger bindings in which every method is a PerApp provider. Native services
 * (RestartCallbackManager, AuthService, IUserService, InterfaceAuthRouter) are wrapped in
 * DependencyProvider around their instance() calls. The session, cookie and host layers are built
 * from one another: the CookieManager provided here feeds HostRepository, and the HostEvent
 * subject feeds LoginInterface. Other providers fix constants, such as the disabled redirect login
 * flag, or pass through objects taken from SabyClientsAuthDependency.
 */
package ru.gardetra.sbis.login.obnera.auth.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.auth_settings.change_password.LoginSettingsInterfaceImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.StoredCookieManager
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryLite
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsLoginInterface
import ru.gardetra.sbis.login.obnera.auth.util.autotest.AutotestIntentHandler
import ru.gardetra.sbis.login.obnera.auth.util.autotest.AutotestIntentHandlerImpl
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

@Module
internal object SabyClientsLoginModule {

    //region data service locator
    @Provides
    @PerApp
    fun provideRestartCallbackManager(): DependencyProvider<RestartCallbackManager> =
        DependencyProvider.create { RestartCallbackManager.instance() }

    /**
     * This CookieManager is what provideHostRepository receives, so HostRepository works through
     * StoredCookieManager, which is built from the session interactor, the host service and the
     * Application.
     */
    @Provides
    @PerApp
    fun provideCookieManager(
        sessionInteractor: SessionInteractor,
        hostService: HostService,
        context: Application
    ): CookieManager = StoredCookieManager(sessionInteractor, hostService, context)

    /**
     * Any request for SessionRepository resolves to the lite implementation built from
     * SessionService and Prefs.
     */
    @Provides
    @PerApp
    fun provideSessionRepository(
        sessionService: SessionService,
        prefs: Prefs
    ): SessionRepository = SessionRepositoryLite(sessionService, prefs)

    @Provides
    @PerApp
    fun provideHostRepository(
        context: Application,
        cookieManager: CookieManager,
        hostService: HostService,
        apiServiceProvider: ApiService.Provider
    ): HostRepository {
        // The arguments are passed in the order the constructor takes them: context, the cookie
        // manager bound above, the host service, then the API service provider.
        return HostRepository(
            context,
            cookieManager,
            hostService,
            apiServiceProvider
        )
    }

    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> {
        // The provider holds a lambda that calls AuthService.instance(). This same binding is what
        // provideAutotestIntentHandler receives.
        return DependencyProvider.create { AuthService.instance() }
    }

    @Provides
    @PerApp
    fun provideUserService(): DependencyProvider<IUserService> {
        return DependencyProvider.create { IUserService.instance() }
    }

    @Provides
    @PerApp
    fun provideLoginInterface(
        sessionInteractor: SessionInteractor,
        hostSubject: Subject<HostEvent>,
        prefs: Prefs
    ): LoginInterface {
        // This receives the Subject<HostEvent> bound in this module. That subject is a
        // BehaviorSubject, so each new subscriber first gets the latest event it holds.
        return SabyClientsLoginInterface(
            sessionInteractor,
            hostSubject,
            prefs,
        )
    }

    @Provides
    @PerApp
    fun provideInterfaceAuthRouter(): DependencyProvider<InterfaceAuthRouter> {
        return DependencyProvider.create { InterfaceAuthRouter.instance() }
    }

    @Provides
    @PerApp
    fun providerClipboardManager(context: Application): ClipboardManager {
        return ClipboardManager(context)
    }

    @Provides
    @PerApp
    fun provideAuthDependency(authDependency: SabyClientsAuthDependency): AuthCommonDependency {
        // Returns the given object unchanged, so requests for AuthCommonDependency and for
        // SabyClientsAuthDependency are served by one object.
        return authDependency
    }
    //endregion

    //region subjects

    @Provides
    @PerApp
    fun provideHostEventObservable(): Subject<HostEvent> =
        BehaviorSubject.create()

    //endregion

    @Provides
    @PerApp
    fun provideLoginSettingsInterface(): LoginSettingsInterface {
        return LoginSettingsInterfaceImpl()
    }

    /**
     * Requests for a plain Context resolve to the application context rather than to any Activity.
     */
    @Provides
    @PerApp
    fun provideContext(application: Application): Context = application.applicationContext

    @Provides
    @PerApp
    @RedirectLoginEnable
    fun provideRedirectLoginEnable(): Boolean {
        // Always returns false, so any code injecting the RedirectLoginEnable Boolean sees
        // redirect login turned off.
        return false
    }

    @Provides
    @PerApp
    fun provideLogService(authDependency: SabyClientsAuthDependency): LogDeliveryService? {
        // This may be null when authDependency has no logging service. The nullable return type
        // lets provideAutotestIntentHandler receive that null.
        return authDependency.loggingService
    }

    @Provides
    @PerApp
    fun provideAutotestIntentHandler(
        authService: DependencyProvider<AuthService>,
        logService: LogDeliveryService?
    ): AutotestIntentHandler {
        // The handler is built from the AuthService provider bound above and the log service,
        // which may be null.
        return AutotestIntentHandlerImpl(authService, logService)
    }
}
