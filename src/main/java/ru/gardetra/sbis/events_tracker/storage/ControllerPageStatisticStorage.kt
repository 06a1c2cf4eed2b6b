/*
 * Writes page statistic events into the controller library's PageStatistic store. save copies the
 * event's log event and page, plus the optional duration as render time, into a PageData row and
 * passes it to the shared PageStatistic instance on the IO dispatcher. Any failure is logged and
 * swallowed, except cancellation.
 */
package ru.gardetra.sbis.events_tracker.storage

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.platform.generated.PageData
import ru.gardetra.sbis.platform.generated.PageStatistic
import ru.gardetra.sbis.statistic.StatisticScope
import ru.gardetra.sbis.statistic.StatisticStorage
import ru.gardetra.sbis.statistic.model.StatisticPageEvent
import ru.gardetra.sbis.statistic.model.UserInfo

import timber.log.Timber

/**
 * В отношении [StatisticPageEvent] используется хранилище данных
 * [PageStatistic] из библиотеки контроллера.
 */
internal class ControllerPageStatisticStorage : StatisticStorage<StatisticPageEvent> {

    override suspend fun StatisticScope.save(
        event: StatisticPageEvent,
        userInfo: UserInfo?,
        createdAt: Date,
        durationInMillis: Long?
    ) {
        withContext(Dispatchers.IO) {
            try {
                val data = PageData().apply {
                    logEvent = event.logEvent
                    page = event.page
                    // A null duration stays null, so the row is stored with no render time.
                    timeToRender = durationInMillis?.toInt()
                }
                PageStatistic.instance().addRow(data)
            } catch (e: Exception) {
                // Cancellation is rethrown so the calling coroutine still stops, while every other
                // error is only logged, so a failed write never reaches the caller.
                if (e is CancellationException) throw e
                Timber.w(e, "Error occurred while sending page statistic event")
            }
        }
    }
}
