// Stand-in for the platform controller library's advertising service (native, outside this project): it
// holds the companies' offers that the platform (or a test) puts in it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.obnera.models.model.advertising.Advertising

/**
 * Сервис рекламных предложений компаний.
 */
class AdvertisingService private constructor() {

    /** Предложения компании [companyUuid]. */
    fun list(companyUuid: UUID): ArrayList<Advertising> = ArrayList(offers[companyUuid].orEmpty())

    companion object {
        private val offers = ConcurrentHashMap<UUID, List<Advertising>>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): AdvertisingService = AdvertisingService()

        /** Задать предложения компании [companyUuid]. */
        @JvmStatic
        fun setOffers(companyUuid: UUID, list: List<Advertising>) {
            offers[companyUuid] = ArrayList(list)
        }
    }
}
