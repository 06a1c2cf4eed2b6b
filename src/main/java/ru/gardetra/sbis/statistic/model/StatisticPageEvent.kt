package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики открытия страницы.
 *
 * @property page страница
 * @property logEvent имя события в журнале
 */
data class StatisticPageEvent(
    val page: String,
    val logEvent: String
)
