package ru.gardetra.sbis.network_native.apiservice.api.certificate

import okhttp3.OkHttpClient
import java.security.cert.Certificate

/**
 * Проверка сертификатов серверов, которым доверяет приложение.
 */
interface SSLCertificateResolver {

    /** Подписан ли [certificate] одним из доверенных сертификатов. */
    fun check(certificate: Certificate): Boolean

    /** Настроить [builder] клиента на доверие этим сертификатам. */
    fun inject(builder: OkHttpClient.Builder)
}
