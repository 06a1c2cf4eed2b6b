package ru.gardetra.sbis.network_native.apiservice.api.certificate

import java.security.cert.Certificate
import okhttp3.OkHttpClient

/**
 * Проверка сертификатов сервера сверх системного хранилища.
 */
interface SSLCertificateResolver {

    /** Подписан ли [certificate] одним из известных сертификатов. */
    fun check(certificate: Certificate): Boolean

    /** Добавить проверку известных сертификатов в клиент [builder]. */
    fun inject(builder: OkHttpClient.Builder)
}
