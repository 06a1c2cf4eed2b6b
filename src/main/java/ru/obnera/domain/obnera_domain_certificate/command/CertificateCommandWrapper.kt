package ru.obnera.domain.obnera_domain_certificate.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Реактивный доступ к подарочным сертификатам компаний.
 */
interface CertificateCommandWrapper {

    /** Сертификаты, которые продаёт компания [companyUuid]. */
    fun getCertificateNomenclatures(companyUuid: UUID): Single<List<CertificateNomenclature>>
}
