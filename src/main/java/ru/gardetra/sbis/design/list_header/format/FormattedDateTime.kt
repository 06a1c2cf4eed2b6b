package ru.gardetra.sbis.design.list_header.format

/**
 * Отформатированные дата и время для отображения в списке.
 *
 * @property date отформатированная дата, например "15 дек"
 * @property time отформатированное время, например "21:40"
 * @property isLocked запись закрыта от изменений - рядом с датой показывается замок
 */
data class FormattedDateTime(
    val date: String = "",
    val time: String = "",
    val isLocked: Boolean = false
)
