/*
 * Wraps one OkHttpClient built per instance. The client has 30-second connect and read timeouts,
 * sends cookies through CookieManager, and has its certificate trust set up by
 * ResourceCertificateResolver before build. execute runs each request synchronously on this shared
 * client.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.gardetra.sbis.network_native.apiservice.api.certificate.ResourceCertificateResolver
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import java.util.concurrent.TimeUnit

/**
 * Реализация [ApiService] на OkHttp: куки хранит [cookieManager], сертификатам доверяет
 * системное хранилище и сертификаты из ресурсов приложения.
 */
internal class ApiServiceImpl(
    context: Context,
    private val cookieManager: CookieManager
) : ApiService {

    /**
     * The certificate resolver gets the application context, or the given context when
     * applicationContext is null.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .cookieJar(object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieManager.loadCookies(url)
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // Empty cookie lists are skipped, so CookieManager is called only when a response
                // sets cookies.
                if (cookies.isNotEmpty()) cookieManager.saveCookies(url, cookies)
            }
        })
        .apply { ResourceCertificateResolver(context.applicationContext ?: context).inject(this) }
        .build()

    /**
     * Blocks the calling thread until the response headers arrive or the call fails; OkHttp
     * reports failures as IOException.
     */
    override fun execute(request: Request): Response = client.newCall(request).execute()

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
