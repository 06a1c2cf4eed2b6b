// Stand-in for the platform controller library's gift certificate service (native, outside this project):
// it holds the certificates that companies sell and the certificates of each user, as the platform (or a test)
// puts them in it; reset() for tests.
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

    /** Сертификаты пользователя [userUuid]: ими он может оплатить заказ. */
    fun getUserCertificates(userUuid: UUID): ArrayList<UserCertificate> = ArrayList(userCertificates[userUuid].orEmpty())

    /** Сертификат пользователя: [balance] - остаток, [allAtOnce] - списывается целиком. */
    class UserCertificate(val uuid: UUID, val name: String, val number: String, val balance: Double, val allAtOnce: Boolean)

    companion object {
        private val nomenclatures = ConcurrentHashMap<UUID, List<CertificateNomenclature>>()
        private val userCertificates = ConcurrentHashMap<UUID, List<UserCertificate>>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): CertificateService = CertificateService()

        /** Задать сертификаты компании [companyUuid]. */
        @JvmStatic
        fun setNomenclatures(companyUuid: UUID, list: List<CertificateNomenclature>) {
            nomenclatures[companyUuid] = ArrayList(list)
        }

        /** Задать сертификаты пользователя [userUuid]. */
        @JvmStatic
        fun setUserCertificates(userUuid: UUID, list: List<UserCertificate>) {
            userCertificates[userUuid] = ArrayList(list)
        }

        /** Сертификат пользователя с идентификатором [uuid], чей бы он ни был; null - такого нет. */
        @JvmStatic
        fun findUserCertificate(uuid: UUID): UserCertificate? = userCertificates.values.flatten().firstOrNull { it.uuid == uuid }

        /** Для тестов: забыть все сертификаты. */
        @JvmStatic
        fun reset() {
            nomenclatures.clear()
            userCertificates.clear()
        }
    }
}
