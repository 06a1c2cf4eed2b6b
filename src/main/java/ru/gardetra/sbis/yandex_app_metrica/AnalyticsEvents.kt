package ru.gardetra.sbis.yandex_app_metrica

import timber.log.Timber

/**
 * Отправить в аналитику событие [event] на экране [contentType].
 */
fun sendAnalyticsEvent(contentType: AppMetricaContentType, event: AppMetricaEvent) {
    Timber.tag("AppMetrica").i("%s: %s", contentType.getKey(), event.getKey())
}
