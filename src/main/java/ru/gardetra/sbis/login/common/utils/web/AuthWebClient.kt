package ru.gardetra.sbis.login.common.utils.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * WebViewClient страниц входа через сторонние сервисы: переходы отдаются [onRedirect], страница с
 * ошибкой сертификата открывается только если сертификат принимает [certResolver].
 */
class AuthWebClient @Inject constructor(
    private val certResolver: SSLCertificateResolver
) : WebViewClient() {

    /** Обработчик переходов: вернуть true, если переход перехвачен. */
    var onRedirect: ((String) -> Boolean)? = null

    /** Решение по переходу на адрес [url]. */
    fun handle(url: String): Boolean = onRedirect?.invoke(url) == true

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url.toString())

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val certificate = error.certificate?.x509Certificate
        // A certificate issued for another host is refused whoever signed it.
        val otherHost = error.hasError(SslError.SSL_IDMISMATCH)
        if (!otherHost && certificate != null && certResolver.check(certificate)) handler.proceed() else handler.cancel()
    }
}
