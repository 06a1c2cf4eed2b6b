/*
 * Stores general statistic events in the controller library's ApplicationStatistic table. save
 * builds a StatisticData row from the creation date, the event's action, context and functional
 * fields, the duration, and the client and user ids when user info is present. It then adds the
 * row through the shared ApplicationStatistic instance on the IO dispatcher. Errors other than
 * cancellation are logged and dropped.
 */
package ru.gardetra.sbis.events_tracker.storage

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.platform.generated.ApplicationStatistic
import ru.gardetra.sbis.platform.generated.StatisticData
import ru.gardetra.sbis.statistic.StatisticScope
import ru.gardetra.sbis.statistic.StatisticStorage
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.UserInfo

import timber.log.Timber

/**
 * В отношении [StatisticEvent] используется хранилище данных
 * [ApplicationStatistic] из библиотеки контроллера.
 */
internal class ControllerStatisticStorage : StatisticStorage<StatisticEvent> {

    override suspend fun StatisticScope.save(
        event: StatisticEvent,
        userInfo: UserInfo?,
        createdAt: Date,
        durationInMillis: Long?
    ) {
        withContext(Dispatchers.IO) {
            try {
                val data = StatisticData().apply {
                    dateTime = createdAt
                    action = event.action
                    context = event.context
                    functional = event.functional
                    // With no user info, both account and user are left null and the row is still
                    // written.
                    account = userInfo?.clientId
                    user = userInfo?.userId
                    duration = durationInMillis
                }
                ApplicationStatistic.instance().addRow(data)
            } catch (e: Exception) {
                // Cancellation passes through so the coroutine can end, and other failures stay
                // inside save.
                if (e is CancellationException) throw e
                Timber.w(e, "Error occurred while sending statistic event")
            }
        }
    }
}
