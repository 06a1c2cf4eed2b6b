package ru.gardetra.sbis.login.common.utils.web

import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Проверка сертификатов страниц входа только по системному хранилищу: сертификат принимается, если
 * он действителен по сроку и его подписал один из доверенных системой издателей.
 */
class SystemCertificateResolver : SSLCertificateResolver {

    private val issuers: Array<X509Certificate> by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.asList() }.toTypedArray()
    }

    override fun check(certificate: Certificate): Boolean =
        certificate is X509Certificate && runCatching { certificate.checkValidity() }.isSuccess &&
            issuers.any { runCatching { certificate.verify(it.publicKey) }.isSuccess }

    /** Системное доверие у клиента и так есть: ничего не добавляем. */
    override fun inject(builder: OkHttpClient.Builder) = Unit
}
