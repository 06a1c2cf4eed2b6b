package ru.gardetra.sbis.communicator.common.di

import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Отметки активности пользователя в коммуникаторе: время последней активности по разделам.
 */
class CommunicatorUserActivityService(private val clock: () -> Long = System::currentTimeMillis) : UserActivityService {

    private val lastActivity = ConcurrentHashMap<String, Long>()

    override fun registerActivity(place: String) {
        lastActivity[place] = clock()
    }

    /** Время последней активности в разделе [place], null если её не было. */
    fun getLastActivity(place: String): Long? = lastActivity[place]
}
