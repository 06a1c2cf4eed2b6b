package ru.gardetra.sbis.logging.log_packages.domain

import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Журнал приложения в памяти процесса: последние [MAX_LINES] строк, записанных через [Timber]
 * (плагин журналов сажает его при инициализации); из них собираются пакеты журналов.
 */
object LogCollector : Timber.Tree() {

    private const val MAX_LINES = 2000
    /** Буква уровня по его номеру в android.util.Log (VERBOSE = 2 ... ASSERT = 7). */
    private const val PRIORITIES = "??VDIWEA"

    private val lines = ArrayDeque<String>()

    /** Время строки; формат общий, пишут в журнал под блокировкой. */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)

    /** Строки журнала, старые первыми. */
    @Synchronized
    fun lines(): List<String> = lines.toList()

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val time = timeFormat.format(Date())
        val level = PRIORITIES.getOrElse(priority) { '?' }
        lines.addLast("$time $level/${tag.orEmpty()}: $message")
        while (lines.size > MAX_LINES) lines.removeFirst()
    }

    /** Начать собирать журнал (один раз на процесс). */
    fun plant() {
        if (this !in Timber.forest()) Timber.plant(this)
    }
}
