package ru.melrano.mobile.clickstream.network.callbacks

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean

/**
 * Итог отправки пачки событий.
 */
interface OnEventsSendedCallback {

    /** Пачку отправить не удалось. */
    fun onEventsSendedFailure(failedBean: AnalyticsRequestBean)

    /** Пачка отправлена. */
    fun onEventsSendedSuccess(successfulBean: AnalyticsRequestBean)
}
