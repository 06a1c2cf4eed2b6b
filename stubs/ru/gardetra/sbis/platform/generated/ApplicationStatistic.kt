// Stand-in for the platform controller library's ApplicationStatistic storage (native, outside
// this project): keeps the rows in memory, in the order they were added.
package ru.gardetra.sbis.platform.generated

import java.util.Collections

/** Хранилище статистики действий пользователя. */
abstract class ApplicationStatistic {

    /** Добавить строку. */
    abstract fun addRow(data: StatisticData)

    /** Добавленные строки. */
    abstract fun rows(): List<StatisticData>

    private class Memory : ApplicationStatistic() {
        private val rows = Collections.synchronizedList(mutableListOf<StatisticData>())
        override fun addRow(data: StatisticData) {
            rows.add(data)
        }
        override fun rows(): List<StatisticData> = synchronized(rows) { rows.toList() }
    }

    companion object {
        private val instance: ApplicationStatistic = Memory()

        /** Экземпляр хранилища на процесс. */
        @JvmStatic
        fun instance(): ApplicationStatistic = instance
    }
}
