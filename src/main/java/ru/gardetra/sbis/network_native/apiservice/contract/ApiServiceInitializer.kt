/*
 * Factory that hides the concrete ApiService class, building an ApiServiceImpl from a context and
 * cookie manager.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import android.content.Context
import ru.gardetra.sbis.network_native.httpclient.CookieManager

object ApiServiceInitializer {

    fun buildApiService(context: Context, cookieManager: CookieManager): ApiService = ApiServiceImpl(context, cookieManager)

}
