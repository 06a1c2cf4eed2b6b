package ru.gardetra.sbis.common.util.date

import java.util.Calendar
import java.util.Date

/**
 * Сравнение дат по календарю.
 */
object BaseDateUtils {

    /** [first] и [second] приходятся на один календарный день (в часовом поясе устройства). */
    @JvmStatic
    fun isTheSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }
}
