// Stand-in for the platform controller library's gift certificate service (native, outside this project):
// it holds the certificates that companies sell, as the platform (or a test) puts them in it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Сервис подарочных сертификатов.
 */
class CertificateService private constructor() {

    /** Сертификаты, которые продаёт компания [companyUuid]. */
    fun getNomenclatures(companyUuid: UUID): ArrayList<CertificateNomenclature> =
        ArrayList(nomenclatures[companyUuid].orEmpty())

    companion object {
        private val nomenclatures = ConcurrentHashMap<UUID, List<CertificateNomenclature>>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): CertificateService = CertificateService()

        /** Задать сертификаты компании [companyUuid]. */
        @JvmStatic
        fun setNomenclatures(companyUuid: UUID, list: List<CertificateNomenclature>) {
            nomenclatures[companyUuid] = ArrayList(list)
        }
    }
}
