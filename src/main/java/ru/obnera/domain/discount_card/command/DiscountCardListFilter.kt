package ru.obnera.domain.discount_card.command

import java.util.UUID

/**
 * Фильтр списка дисконтных карт.
 *
 * @property companyUuid только карты этой компании, null - все карты
 */
data class DiscountCardListFilter(val companyUuid: UUID? = null)
