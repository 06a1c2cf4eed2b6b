package ru.gardetra.sbis.news.data.model

/**
 * Данные новости о поощрении или взыскании для карточки.
 */
data class MotivationEventData(val isPositive: Boolean)
