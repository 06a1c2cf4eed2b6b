/*
 * Checks that the storage classes, used as receivers together with a StatisticScope, write each
 * saved event as one row of the ApplicationStatistic or PageStatistic table. Each test records the
 * row count before saving and drops that many rows afterwards, so rows left by other tests do not
 * affect the asserts.
 */
package ru.gardetra.sbis.events_tracker.storage

import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.platform.generated.ApplicationStatistic
import ru.gardetra.sbis.platform.generated.PageStatistic
import ru.gardetra.sbis.statistic.StatisticScope
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticPageEvent
import ru.gardetra.sbis.statistic.model.UserInfo

class ControllerStatisticStorageTest {

    private val scope = StatisticScope("test")

    @Test
    fun eventIsSavedAsOneRow() = runBlocking {
        val before = ApplicationStatistic.instance().rows().size
        val createdAt = Date(1_000L)

        with(ControllerStatisticStorage()) {
            // Event fields are passed as functional, context, action, and the assert reads them
            // back from the row in the reverse order. The duration 3_000_000_000 is above
            // Int.MAX_VALUE, so the row must keep it as a Long.
            scope.save(StatisticEvent("catalog", "card", "open"), UserInfo(7L, 9L), createdAt, 3_000_000_000L)
        }

        val row = ApplicationStatistic.instance().rows().drop(before).single()
        assertEquals(listOf("open", "card", "catalog", 7L, 9L, 3_000_000_000L, createdAt),
            listOf(row.action, row.context, row.functional, row.account, row.user, row.duration, row.dateTime))
    }

    @Test
    fun rejectedPageRowIsDroppedWithoutError() = runBlocking {
        val before = PageStatistic.instance().rows().size

        with(ControllerPageStatisticStorage()) {
            // The event with an empty page name is expected to be dropped without throwing; only
            // the second event gives a row, and its null time to render stays null.
            scope.save(StatisticPageEvent("", "open_nothing"), null, Date(), 10L)
            scope.save(StatisticPageEvent("main", "open_main"), null, Date(), null)
        }

        val row = PageStatistic.instance().rows().drop(before).single()
        assertEquals("main" to "open_main", row.page to row.logEvent)
        assertNull(row.timeToRender)
    }
}
