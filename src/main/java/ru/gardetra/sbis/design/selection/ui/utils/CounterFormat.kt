package ru.gardetra.sbis.design.selection.ui.utils

/**
 * Формат счётчиков компонента выбора.
 */
fun interface CounterFormat {

    /** Текст счётчика [count]; пустая строка - счётчик не показывается. */
    fun format(count: Int): String

    companion object {
        /** До 99 - число, больше - "99+", ноль не показывается. */
        val DEFAULT = CounterFormat { count ->
            when {
                count <= 0 -> ""
                count > 99 -> "99+"
                else -> count.toString()
            }
        }
    }
}
