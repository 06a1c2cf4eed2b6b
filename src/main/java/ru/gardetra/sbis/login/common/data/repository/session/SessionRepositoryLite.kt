/*
 * Passes session calls to SessionService and keeps Prefs in step: reading the login records it,
 * and logging out clears cookies.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs

/**
 * Репозиторий сессии поверх сервиса платформы; логин вошедшего пользователя запоминается в [prefs].
 */
class SessionRepositoryLite(
    private val sessionService: SessionService,
    private val prefs: Prefs
) : SessionRepository {

    override fun getToken(): String? = sessionService.getToken()

    /**
     * A null login leaves the stored last login unchanged.
     */
    override fun getUserLogin(): String? =
        sessionService.getUserLogin()?.also { prefs.lastLogin = it }

    override fun logout() {
        sessionService.logout()
        prefs.clearCookies()
    }
}
