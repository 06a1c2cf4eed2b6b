/*
 * Turns raw card records from the repository into DiscountCard values and sorts them inside a
 * deferred Single.
 */
package ru.obnera.domain.discount_card.command

import io.reactivex.Single
import ru.obnera.domain.discount_card.model.DiscountCard

/**
 * Реактивная обёртка над [DiscountCardRepository].
 */
internal class DiscountCardCommandWrapperImpl(private val repository: DiscountCardRepository) : DiscountCardCommandWrapper {

    /**
     * Runs on subscription and sorts by percent descending, then by name: 5% B, 10% A, 5% A gives
     * 10% A, 5% A, 5% B.
     */
    override fun getCards(filter: DiscountCardListFilter): Single<List<DiscountCard>> = Single.fromCallable {
        repository.getCards(filter)
            .map { DiscountCard(it.number, it.companyUuid, it.companyName, it.discountPercent) }
            .sortedWith(compareByDescending<DiscountCard> { it.discountPercent }.thenBy { it.companyName })
    }
}
