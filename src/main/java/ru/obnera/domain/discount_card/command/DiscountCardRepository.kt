package ru.obnera.domain.discount_card.command

import ru.evlaria.clients.common.generated.DiscountCardData

/**
 * Блокирующий доступ к дисконтным картам.
 */
interface DiscountCardRepository {

    /** Карты пользователя по фильтру. */
    fun getCards(filter: DiscountCardListFilter): List<DiscountCardData>
}
