package ru.obnera.domain.obnera_domain_certificate.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к подарочным сертификатам компаний и пользователей.
 * Фича домена: отдаётся его плагином.
 */
interface CertificateCommandWrapper : Feature {

    /** Сертификаты, которые продаёт компания [companyUuid]. */
    fun getCertificateNomenclatures(companyUuid: UUID): Single<List<CertificateNomenclature>>

    /** Сертификаты пользователя [userUuid] - скидки, которыми он может оплатить заказ. */
    fun getUserCertificates(userUuid: UUID): Single<List<OrderDiscount>>
}
