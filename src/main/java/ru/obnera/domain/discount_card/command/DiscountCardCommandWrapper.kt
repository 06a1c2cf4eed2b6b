package ru.obnera.domain.discount_card.command

import io.reactivex.Single
import ru.obnera.domain.discount_card.model.DiscountCard

/**
 * Реактивный доступ к дисконтным картам.
 */
interface DiscountCardCommandWrapper {

    /** Карты пользователя по фильтру: сначала с большей скидкой. */
    fun getCards(filter: DiscountCardListFilter): Single<List<DiscountCard>>
}
