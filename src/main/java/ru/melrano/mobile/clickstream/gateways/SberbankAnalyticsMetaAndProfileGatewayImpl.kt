/*
 * Keeps one callback for meta changes and one for profile changes, and passes each map given to
 * setMeta or setProfile straight to the matching callback. Registering again replaces the previous
 * callback.
 */
package ru.melrano.mobile.clickstream.gateways

/**
 * Приём мета-параметров и профиля от приложения: передаёт их обработчикам посредника.
 */
class SberbankAnalyticsMetaAndProfileGatewayImpl : SberbankAnalyticsMetaAndProfileGateway {

    private var metaCallback: SberbankAnalyticsMetaAndProfileGateway.OnChangingCallback? = null
    private var profileCallback: SberbankAnalyticsMetaAndProfileGateway.OnChangingCallback? = null

    override fun setOnMetaChangingCallback(callback: SberbankAnalyticsMetaAndProfileGateway.OnChangingCallback) {
        metaCallback = callback
    }

    override fun setOnProfileChangingCallback(callback: SberbankAnalyticsMetaAndProfileGateway.OnChangingCallback) {
        profileCallback = callback
    }

    /** Задать мета-параметры. */
    fun setMeta(meta: Map<String, String>) {
        // Before a callback is set, the map is dropped and not kept for later.
        metaCallback?.onChanging(meta)
    }

    /** Задать параметры профиля пользователя. */
    fun setProfile(profile: Map<String, String>) {
        profileCallback?.onChanging(profile)
    }
}
