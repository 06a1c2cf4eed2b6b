/*
 * Builds X509 trust managers through TrustManagerFactory with the platform's default algorithm.
 * The trust source is either the system trust store or an in-memory key store holding the given
 * certificates.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Менеджеры доверия для системного хранилища и для своих сертификатов.
 */
object SSLCertificateUtil {

    /** Менеджер доверия системного хранилища сертификатов. */
    fun getDefaultTrustManager(): X509TrustManager = trustManagerOf(null)

    /** Менеджер доверия, который доверяет только [certificates]. */
    fun getCustomTrustManager(certificates: List<Certificate>): X509TrustManager {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // load(null, null) creates an empty store. Entries are named by position (custom_0,
            // custom_1 and so on), so no two aliases collide.
            load(null, null)
            certificates.forEachIndexed { index, certificate ->
                setCertificateEntry("custom_$index", certificate)
            }
        }
        return trustManagerOf(keyStore)
    }

    private fun trustManagerOf(keyStore: KeyStore?): X509TrustManager {
        // A null key store makes init use the system trust store; first() throws if the factory
        // yields no X509TrustManager.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
