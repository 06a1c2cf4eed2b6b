/*
 * Supplies the app-scoped authentication repository: one AuthenticationRepository, built over the
 * injected AuthenticationService, is shared for the life of the PerApp component that includes
 * this module.
 */
package ru.gardetra.sbis.login.obnera.auth.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

/**
 * Вход пользователя: репозиторий аутентификации уровня приложения.
 */
@Module
internal object SabyClientsAuthEntryModule {

    @Provides
    @PerApp
    fun provideAuthenticationRepository(service: AuthenticationService): AuthenticationRepository =
        AuthenticationRepository(service)
}
