// Stand-in for the AppMetrica reporter (an outside analytics service): it keeps each report and each event it is given.
package ru.melrano.mobile.clickstream

/**
 * Отчёты хранилища кликстрима и события аналитики приложения для AppMetrica.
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

    /** Событие аналитики: имя и атрибуты. */
    data class Event(val name: String, val attributes: Map<String, String>)

    companion object {
        /** Принятые события аналитики по порядку. */
        @JvmStatic
        val events: MutableList<Event> = java.util.Collections.synchronizedList(ArrayList())

        /** Отправить событие [eventName] с атрибутами [attributes]. */
        @JvmStatic
        fun reportEvent(eventName: String, attributes: Map<String, String>) {
            events.add(Event(eventName, attributes))
        }

        /** Забыть принятые события (между тестами). */
        @JvmStatic
        fun reset() = events.clear()
    }
}
