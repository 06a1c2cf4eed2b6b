package ru.melrano.mobile.clickstream.gateways

import ru.melrano.mobile.clickstream.models.data.AnalyticsData

/**
 * Источник событий ввода текста пользователем.
 */
interface SberbankAnalyticsInputHandlerGateway {

    /** Задать обработчик событий ввода. */
    fun registerTextInputHandlerCallback(callback: TextInputCallback)

    /**
     * Обработчик события ввода текста.
     */
    fun interface TextInputCallback {

        /** Пользователь ввёл текст, событие [data]. */
        fun onTextInput(data: AnalyticsData)
    }
}
