package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

/**
 * Модель панели действий (оценок) объекта.
 *
 * @property uuid объект рейтинга
 * @property viewsText строка числа просмотров, null - просмотры не показываются
 * @property canEstimate показывать кнопки оценки
 */
data class ActionBlockVM(
    val uuid: String?,
    val viewsText: String?,
    val canEstimate: Boolean
)
