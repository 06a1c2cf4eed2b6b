/*
 * Reads the app's bundled certificates for the trust setup. The result keeps resource order and
 * holds at most one certificate per array entry.
 */
@file:JvmName("CertificateLoader")

package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.content.Context
import ru.gardetra.sbis.network_native.R
import timber.log.Timber
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

/**
 * Загрузить сертификаты, вложенные в приложение: raw-ресурсы из массива
 * `network_native_certificates` (X.509, PEM или DER). Сертификат, который не читается, пропускается.
 */
internal fun loadCertificates(context: Context): List<Certificate> {
    val factory = CertificateFactory.getInstance("X.509")
    // The TypedArray has to be recycled, so all reading happens inside try and recycle runs in
    // finally, even when a step throws.
    val array = context.resources.obtainTypedArray(R.array.network_native_certificates)
    try {
        return (0 until array.length()).mapNotNull { index ->
            val resId = array.getResourceId(index, 0)
            try {
                context.resources.openRawResource(resId).use { factory.generateCertificate(it) }
            } catch (e: Exception) {
                Timber.w(e, "Unable to load certificate")
                null
            }
        }
    } finally {
        array.recycle()
    }
}
