package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики действий пользователя.
 *
 * @property functional функционал, в котором произошло действие
 * @property context контекст действия (экран, раздел)
 * @property action само действие
 */
data class StatisticEvent(
    val functional: String,
    val context: String,
    val action: String
)
