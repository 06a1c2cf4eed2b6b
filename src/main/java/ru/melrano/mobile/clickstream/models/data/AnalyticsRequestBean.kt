package ru.melrano.mobile.clickstream.models.data

/**
 * Пачка событий для отправки вместе с мета-параметрами и профилем.
 */
class AnalyticsRequestBean(
    val data: MutableList<AnalyticsData>,
    val meta: Map<String, String> = emptyMap(),
    val profile: Map<String, String> = emptyMap()
)
