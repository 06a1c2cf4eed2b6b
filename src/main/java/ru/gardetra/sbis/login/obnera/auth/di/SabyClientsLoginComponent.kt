/*
 * Declares the app-level login graph. It combines the login and entry modules, inherits the base
 * login and consent contracts, and exposes the authentication repository, validation, login
 * settings, the autotest handler and the cookie manager to outside callers. The graph is built
 * only through its factory, which binds the Application and the SabyClientsAuthDependency as
 * instances so that providers in both modules can inject them.
 */
package ru.gardetra.sbis.login.obnera.auth.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.login.obnera.auth.util.autotest.AutotestIntentHandler
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * DI-граф модуля входа уровня приложения.
 */
@PerApp
@Component(modules = [SabyClientsLoginModule::class, SabyClientsAuthEntryModule::class])
interface SabyClientsLoginComponent : BaseLoginSingletonComponent, ConsentDependency {

    /**
     * Comes from the PerApp provider in SabyClientsAuthEntryModule, so repeated calls on one
     * component return one repository.
     */
    fun authenticationRepository(): AuthenticationRepository

    fun validationRepository(): ValidationRepository

    fun loginSettingsInterface(): LoginSettingsInterface

    fun autotestIntentHandler(): AutotestIntentHandler

    fun cookieManager(): CookieManager

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance dependency: SabyClientsAuthDependency
        ): SabyClientsLoginComponent
    }
}
