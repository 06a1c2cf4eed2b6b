package ru.melrano.mobile.clickstream.models.data

/**
 * Событие, переданное приложением в кликстрим.
 */
class SberbankAnalyticsEvent(val data: AnalyticsData)
