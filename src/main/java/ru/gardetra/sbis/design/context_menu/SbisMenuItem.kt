package ru.gardetra.sbis.design.context_menu

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Пункт контекстного меню.
 *
 * @property title заголовок
 * @property icon иконка; null - без иконки
 * @property onClick действие по нажатию
 */
data class SbisMenuItem(
    val title: String,
    val icon: SbisMobileIcon.Icon? = null,
    val onClick: () -> Unit = {}
)
