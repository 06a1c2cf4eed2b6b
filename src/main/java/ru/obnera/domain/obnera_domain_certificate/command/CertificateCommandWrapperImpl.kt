/*
 * Wraps the platform certificate service in RxJava Singles. The service supplier is called inside
 * each callable, so work starts only on subscription and service exceptions reach subscribers as
 * errors.
 */
package ru.obnera.domain.obnera_domain_certificate.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.CertificateService
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Сертификаты компаний и пользователей над сервисом сертификатов платформы.
 */
internal class CertificateCommandWrapperImpl(
    private val service: () -> CertificateService = CertificateService::instance
) : CertificateCommandWrapper {

    override fun getCertificateNomenclatures(companyUuid: UUID): Single<List<CertificateNomenclature>> =
        Single.fromCallable { service().getNomenclatures(companyUuid) }

    override fun getUserCertificates(userUuid: UUID): Single<List<OrderDiscount>> = Single.fromCallable {
        service().getUserCertificates(userUuid).map {
            // A certificate with balance 500.0 and allAtOnce true becomes a CERTIFICATE discount
            // with the same uuid, name and number, and with selected left false.
            OrderDiscount(OrderDiscountType.CERTIFICATE, it.uuid, it.name, it.number, it.balance, it.allAtOnce)
        }
    }
}
