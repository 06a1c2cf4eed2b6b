/*
 * Combines several X509TrustManager instances so that a chain trusted by any one of them is
 * accepted, for client and server checks alike. checkAny tries the managers in the order given and
 * stops at the first one that doesn't throw.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Менеджер доверия, который принимает цепочку, если её принимает хотя бы один из [managers].
 */
class CompositeTrustManager(vararg managers: X509TrustManager) : X509TrustManager {

    private val managers: List<X509TrustManager> = managers.toList()

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) =
        checkAny { it.checkClientTrusted(chain, authType) }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) =
        checkAny { it.checkServerTrusted(chain, authType) }

    /**
     * Joins the issuers of all managers in order and keeps duplicates.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> =
        managers.flatMap { it.acceptedIssuers.asList() }.toTypedArray()

    private fun checkAny(check: (X509TrustManager) -> Unit) {
        var last: CertificateException? = null
        for (manager in managers) {
            try {
                check(manager)
                return
            } catch (e: CertificateException) {
                last = e
            }
        }
        // Only the last CertificateException is rethrown; earlier ones are dropped. With no
        // managers, the fixed message is thrown instead. Exceptions of other types are not caught
        // and end the loop at once.
        throw last ?: CertificateException("No trust manager")
    }
}
