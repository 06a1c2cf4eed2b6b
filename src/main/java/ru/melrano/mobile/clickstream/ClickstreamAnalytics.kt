package ru.melrano.mobile.clickstream

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGatewayImpl
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator

/**
 * Собранный кликстрим.
 */
class ClickstreamAnalytics(
    override val mediator: SberbankAnalyticsMediator,
    override val metaAndProfile: SberbankAnalyticsMetaAndProfileGatewayImpl
) : ClickstreamAnalyticsFeature
