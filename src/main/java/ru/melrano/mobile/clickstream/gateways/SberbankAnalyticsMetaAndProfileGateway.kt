package ru.melrano.mobile.clickstream.gateways

/**
 * Источник изменений мета-параметров и профиля пользователя.
 */
interface SberbankAnalyticsMetaAndProfileGateway {

    /** Задать обработчик изменения мета-параметров. */
    fun setOnMetaChangingCallback(callback: OnChangingCallback)

    /** Задать обработчик изменения профиля. */
    fun setOnProfileChangingCallback(callback: OnChangingCallback)

    /**
     * Обработчик изменившихся параметров.
     */
    fun interface OnChangingCallback {

        /** Параметры [params] изменились. */
        fun onChanging(params: Map<String, String>)
    }
}
