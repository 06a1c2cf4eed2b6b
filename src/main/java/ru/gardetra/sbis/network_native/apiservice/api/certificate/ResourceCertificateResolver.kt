/*
 * Checks server certificates against a set loaded from the context on first use, and installs a
 * TLS socket factory in an OkHttp builder. That factory's trust manager combines the platform
 * default with one built from the same lazily loaded certificates.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.content.Context
import okhttp3.OkHttpClient
import timber.log.Timber
import java.security.cert.Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

class ResourceCertificateResolver(context: Context) : SSLCertificateResolver {
    private val certificates by lazy { loadCertificates(context) }

    /**
     * Returns true on the first loaded certificate whose public key verifies the given
     * certificate's signature. Each failure is logged and the loop moves on, so an empty list just
     * logs once and returns false.
     */
    override fun check(certificate: Certificate): Boolean {
        certificates.forEach {
            try {
                certificate.verify(it.publicKey)
                return true
            }
            catch (e: Exception) {
                Timber.w(e, "Certificate verification failed")
            }
        }

        Timber.w("Certificate verification failed")
        return false
    }

    override fun inject(builder: OkHttpClient.Builder) {
        try {
            val trustManager = CompositeTrustManager(
                SSLCertificateUtil.getDefaultTrustManager(),
                SSLCertificateUtil.getCustomTrustManager(certificates),
            )

            val trustAllCerts = arrayOf<TrustManager>(
                trustManager,
            )
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustAllCerts, null)

            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        } catch (e: Exception) {
            Timber.w(e, "Unable to inject custom trust manager")
        }
    }
}
