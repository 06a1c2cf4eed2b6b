// Stand-in for the platform controller library's PageStatistic storage (native, outside this
// project): keeps the rows in memory, in the order they were added; like the controller, it refuses
// a row without a page.
package ru.gardetra.sbis.platform.generated

import java.util.Collections

/** Хранилище статистики страниц. */
abstract class PageStatistic {

    /**
     * Добавить строку.
     *
     * @throws IllegalArgumentException у строки нет страницы
     */
    abstract fun addRow(data: PageData)

    /** Добавленные строки. */
    abstract fun rows(): List<PageData>

    private class Memory : PageStatistic() {
        private val rows = Collections.synchronizedList(mutableListOf<PageData>())
        override fun addRow(data: PageData) {
            require(!data.page.isNullOrBlank()) { "Page statistic row without a page" }
            rows.add(data)
        }
        override fun rows(): List<PageData> = synchronized(rows) { rows.toList() }
    }

    companion object {
        private val instance: PageStatistic = Memory()

        /** Экземпляр хранилища на процесс. */
        @JvmStatic
        fun instance(): PageStatistic = instance
    }
}
