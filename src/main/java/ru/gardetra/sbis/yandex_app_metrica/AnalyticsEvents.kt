package ru.gardetra.sbis.yandex_app_metrica

import ru.melrano.mobile.clickstream.AppMetricaDataSender

/** Атрибут события: экран, на котором оно случилось. */
private const val CONTENT_TYPE_ATTRIBUTE = "content_type"

/**
 * Отправить в аналитику AppMetrica событие [event] на экране [contentType].
 */
fun sendAnalyticsEvent(contentType: AppMetricaContentType, event: AppMetricaEvent) {
    AppMetricaDataSender.reportEvent(event.getKey(), mapOf(CONTENT_TYPE_ATTRIBUTE to contentType.getKey()))
}
