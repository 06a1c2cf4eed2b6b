package ru.melrano.mobile.clickstream.gateways

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback

/**
 * Отправка пачек событий в сервис аналитики.
 */
interface SberbankAnalyticsNetworkGateway {

    /** Отправить пачку событий. */
    fun sendEventToNetwork(bean: AnalyticsRequestBean)

    /** Задать обработчик итога отправки. */
    fun setEventsSendedCallback(callback: OnEventsSendedCallback)
}
