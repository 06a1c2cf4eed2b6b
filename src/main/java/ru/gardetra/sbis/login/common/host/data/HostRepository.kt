package ru.gardetra.sbis.login.common.host.data

import android.content.Context
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager

/**
 * Смена сервера: при смене адреса cookie прежнего сервера сбрасываются.
 */
class HostRepository(
    private val context: Context,
    private val cookieManager: CookieManager,
    private val hostService: HostService,
    private val apiServiceProvider: ApiService.Provider
) {

    /** Текущий адрес сервера. */
    val host: String get() = hostService.host

    /** Перейти на сервер [host]. */
    fun changeHost(host: String) {
        if (host == hostService.host) return
        cookieManager.removeAll()
        hostService.host = host
    }
}
