// Stand-in for the platform controller library's discount card service (native, outside this project):
// it holds the cards that the platform (or a test) puts in it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Сервис дисконтных карт пользователя.
 */
class DiscountCardService private constructor() {

    /** Карты пользователя, для [companyUuid] - только карты этой компании. */
    fun list(companyUuid: UUID?): ArrayList<DiscountCardData> =
        ArrayList(cards.filter { companyUuid == null || it.companyUuid == companyUuid })

    /** Добавить карту. */
    fun add(card: DiscountCardData) {
        cards.add(card)
    }

    companion object {
        private val cards = CopyOnWriteArrayList<DiscountCardData>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): DiscountCardService = DiscountCardService()

        /** Задать карты пользователя. */
        @JvmStatic
        fun setCards(list: List<DiscountCardData>) {
            cards.clear()
            cards.addAll(list)
        }
    }
}
