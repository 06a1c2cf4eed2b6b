// Stand-in for the clickstream analytics service (an outside host): it keeps each batch it is given
// and reports it delivered.
package ru.melrano.mobile.clickstream.network

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsNetworkGateway
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback

/**
 * Отправка пачек событий: пачка запоминается и считается доставленной.
 */
class SberbankAnalyticsNetworkGatewayImpl : SberbankAnalyticsNetworkGateway {

    private var callback: OnEventsSendedCallback? = null

    /** Принятые пачки по порядку. */
    val sent: MutableList<AnalyticsRequestBean> = java.util.Collections.synchronizedList(ArrayList())

    override fun sendEventToNetwork(bean: AnalyticsRequestBean) {
        sent.add(bean)
        callback?.onEventsSendedSuccess(bean)
    }

    override fun setEventsSendedCallback(callback: OnEventsSendedCallback) {
        this.callback = callback
    }
}
