package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Форматирование стека исключения в строку.
 */
object StackTraceFormatter {

    /** Полный стек исключения, с причинами, как его печатает printStackTrace. */
    @JvmStatic
    fun stackTraceToString(throwable: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
