package ru.gardetra.sbis.login.common.data.repository.session

/**
 * Репозиторий сессии пользователя.
 */
interface SessionRepository {

    /** Токен текущей сессии или null. */
    fun getToken(): String?

    /** Логин текущего пользователя или null. */
    fun getUserLogin(): String?

    /** Завершить сессию. */
    fun logout()
}
