/*
 * Builds a clickstream instance over an SQLite store in the given context, with a network sender,
 * a send timer and one shared current batch. The same metaAndProfile object goes both into the
 * mediator and into the result, so values the app sets through the result reach whatever callbacks
 * were registered on it. The timer and the mediator each need the other, so the timer is built
 * first and its action is attached once the mediator exists.
 */
package ru.melrano.mobile.clickstream

import android.content.Context
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator
import ru.melrano.mobile.clickstream.db.SberbankAnalyticsDBGatewayImpl
import ru.melrano.mobile.clickstream.db.processor.SberbankAnalyticsDBInteractor
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsInputHandlerGatewayImpl
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGatewayImpl
import ru.melrano.mobile.clickstream.handler.SberbankAnalyticsTimerHandler
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediatorImpl
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEntity
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkGatewayImpl

/**
 * Сборка кликстрима: хранилище, отправка, таймер и посредник.
 */
object ClickstreamAnalyticsFactory {

    /** Настройки по умолчанию: пачки по 50 событий раз в 30 секунд, хранение 3 месяца. */
    val defaultConfigurator = SberbankAnalyticsConfigurator(
        chunkSize = 50,
        clearMonthCount = 3,
        restoreProfileKeys = listOf("userId", "city"),
        sendPeriodMillis = 30_000L
    )

    /** Собрать кликстрим над хранилищем в [context]. */
    fun create(context: Context, configurator: SberbankAnalyticsConfigurator = defaultConfigurator): ClickstreamAnalytics {
        // A single instance is shared by the mediator and the returned ClickstreamAnalytics.
        val metaAndProfile = SberbankAnalyticsMetaAndProfileGatewayImpl()
        val timer = SberbankAnalyticsTimerHandler(configurator.sendPeriodMillis)
        val mediator = SberbankAnalyticsMediatorImpl(
            SberbankAnalyticsNetworkGatewayImpl(),
            SberbankAnalyticsDBGatewayImpl(SberbankAnalyticsDBInteractor(context), AppMetricaDataSender()),
            metaAndProfile,
            SberbankAnalyticsInputHandlerGatewayImpl(),
            SberbankAnalyticsEntity(),
            configurator,
            timer
        )
        // With the default configurator, each startTimer call makes sendEntityToNetwork run once
        // on the main thread 30_000 ms later, and a restart cancels the pending run.
        timer.onTimer = mediator::sendEntityToNetwork
        return ClickstreamAnalytics(mediator, metaAndProfile)
    }
}
