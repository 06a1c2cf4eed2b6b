// Stand-in for the native video-call report controller (platform library, outside this project),
// which sends call reports to the server. This one keeps the written records in memory.
package ru.gardetra.sbis.videocall.generated

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Контроллер отчётов о звонках.
 */
open class IVideocallReportController {

    /** Записанные отчёты (JSON). */
    val records: MutableList<String> = CopyOnWriteArrayList()

    /** Записать отчёт. */
    open fun writeRecord(record: String) {
        records.add(record)
    }

    companion object {
        private val INSTANCE = IVideocallReportController()

        /** Контроллер процесса. */
        @JvmStatic
        fun instance(): IVideocallReportController = INSTANCE
    }
}
