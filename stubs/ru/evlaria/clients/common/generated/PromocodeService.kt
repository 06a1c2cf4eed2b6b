// Stand-in for the platform controller library's promocode service (native, outside this project): it
// holds the promocodes issued to the client for each sale, as the platform (or a test) puts them in it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ru.obnera.models.model.IssuedPromocode

/**
 * Сервис промокодов клиента.
 */
class PromocodeService private constructor() {

    /** Промокоды, выданные за продажу [saleUuid], в порядке выдачи. */
    fun getIssued(saleUuid: UUID): ArrayList<IssuedPromocode> = ArrayList(issued[saleUuid].orEmpty())

    companion object {
        private val issued = ConcurrentHashMap<UUID, CopyOnWriteArrayList<IssuedPromocode>>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): PromocodeService = PromocodeService()

        /** Выдать клиенту промокод [promocode] за продажу [saleUuid]. */
        @JvmStatic
        fun issue(saleUuid: UUID, promocode: IssuedPromocode) {
            issued.getOrPut(saleUuid) { CopyOnWriteArrayList() }.add(promocode)
        }
    }
}
