package ru.melrano.mobile.clickstream

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGatewayImpl
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Кликстрим-аналитика приложения.
 */
interface ClickstreamAnalyticsFeature : Feature {

    /** Приём и отправка событий. */
    val mediator: SberbankAnalyticsMediator

    /** Мета-параметры и профиль пользователя. */
    val metaAndProfile: SberbankAnalyticsMetaAndProfileGatewayImpl
}
