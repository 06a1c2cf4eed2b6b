package ru.gardetra.sbis.socnet.generated

/**
 * Оформление новости в стиле дзен.
 *
 * @property isDarkTheme фон новости тёмный
 * @property backgroundColor цвет фона
 */
data class ZenParams(
    var isDarkTheme: Boolean = false,
    var backgroundColor: String? = null
)
