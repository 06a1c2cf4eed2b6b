package ru.obnera.domain.discount_card.model

import java.util.UUID

/**
 * Дисконтная карта пользователя.
 *
 * @property number номер карты
 * @property companyUuid компания, выдавшая карту
 * @property companyName название компании
 * @property discountPercent скидка по карте, %
 */
data class DiscountCard(
    val number: String,
    val companyUuid: UUID,
    val companyName: String,
    val discountPercent: Int
)
