package ru.obnera.models.model

/**
 * Бонусы по карте лояльности за покупку.
 *
 * @property bonusAccrued начислено
 * @property bonusesSpent списано
 */
data class PurchaseDiscountCardInfo(
    val bonusAccrued: Double = 0.0,
    val bonusesSpent: Double = 0.0
)
