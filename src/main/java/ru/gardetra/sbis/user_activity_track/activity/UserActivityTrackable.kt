package ru.gardetra.sbis.user_activity_track.activity

/**
 * Активити, активность пользователя на которой отслеживается.
 */
interface UserActivityTrackable {

    /** Отслеживать ли активность на экране. */
    fun isTrackActivityEnabled(): Boolean

    /** Имя экрана в отчётах активности. */
    fun getScreenName(): String
}
