package ru.melrano.mobile.clickstream.models.data.callbacks

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean

/**
 * Обработчик готовой к отправке пачки событий.
 */
interface ReadyToSendToNetworkCallback {

    /** Собрана новая пачка, null - новых событий нет. */
    fun readyToSend(bean: AnalyticsRequestBean?)

    /** Готова пачка из хранилища. */
    fun readyToSendStoredBean(bean: AnalyticsRequestBean)
}
