package ru.gardetra.sbis.login.common.data.services.session

import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

/**
 * Сессия пользователя в сервисе аутентификации платформы.
 */
class SessionService @Inject constructor(
    private val authService: DependencyProvider<AuthService>
) {

    /** Токен текущей сессии или null. */
    fun getToken(): String? = authService.get().sessionId?.toString()

    /** Логин текущего пользователя или null. */
    fun getUserLogin(): String? = authService.get().currentLogin

    /** Завершить сессию. */
    fun logout() = authService.get().logout()
}
