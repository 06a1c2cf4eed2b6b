// Stand-in for the AppMetrica reporter (an outside analytics service): it keeps each report it is given.
package ru.melrano.mobile.clickstream

/**
 * Отчёты хранилища кликстрима для AppMetrica.
 */
class AppMetricaDataSender {

    /** Отчёт: итог отправки, сколько событий, сколько осталось в хранилище. */
    data class Report(val success: Boolean, val count: Int, val databaseSize: Long)

    /** Принятые отчёты по порядку. */
    val reports: MutableList<Report> = java.util.Collections.synchronizedList(ArrayList())

    /** Отчитаться об итоге отправки [count] событий. */
    fun reportSimpleEvent(success: Boolean, count: Int, databaseSize: Long) {
        reports.add(Report(success, count, databaseSize))
    }
}
