/*
 * Reads discount cards from DiscountCardService, passing the filter's companyUuid, possibly null,
 * to list unchanged and returning its result as is.
 */
package ru.obnera.domain.discount_card.command

import ru.evlaria.clients.common.generated.DiscountCardData
import ru.evlaria.clients.common.generated.DiscountCardService

/**
 * Доступ к дисконтным картам через сервис платформы.
 */
internal class DiscountCardRepositoryImpl(private val service: DiscountCardService) : DiscountCardRepository {

    override fun getCards(filter: DiscountCardListFilter): List<DiscountCardData> = service.list(filter.companyUuid)
}
