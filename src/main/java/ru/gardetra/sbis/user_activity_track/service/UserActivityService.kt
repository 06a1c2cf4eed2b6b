package ru.gardetra.sbis.user_activity_track.service

/**
 * Сервис отметок активности пользователя.
 */
interface UserActivityService {

    /** Отметить активность пользователя в разделе [place]. */
    fun registerActivity(place: String)
}
