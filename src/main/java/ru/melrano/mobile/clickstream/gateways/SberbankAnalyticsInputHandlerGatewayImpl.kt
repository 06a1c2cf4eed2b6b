/*
 * Holds one text-input callback and forwards each onTextInput call to it. A later registration
 * replaces the earlier one, and calls made before any registration are dropped.
 */
package ru.melrano.mobile.clickstream.gateways

import ru.melrano.mobile.clickstream.models.data.AnalyticsData

/**
 * Приём событий ввода текста от экранов приложения.
 */
class SberbankAnalyticsInputHandlerGatewayImpl : SberbankAnalyticsInputHandlerGateway {

    private var callback: SberbankAnalyticsInputHandlerGateway.TextInputCallback? = null

    override fun registerTextInputHandlerCallback(callback: SberbankAnalyticsInputHandlerGateway.TextInputCallback) {
        this.callback = callback
    }

    /** Пользователь ввёл текст. */
    fun onTextInput(data: AnalyticsData) {
        callback?.onTextInput(data)
    }
}
