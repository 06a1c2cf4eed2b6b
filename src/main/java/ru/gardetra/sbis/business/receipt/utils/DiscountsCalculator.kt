package ru.gardetra.sbis.business.receipt.utils

import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType

/**
 * Класс, который содержит сведения о скидках для переданных товаров чека.
 *
 * @param discounts размеры всех возможных скидок
 * @param purchases товары чека
 * @param multipleDiscounts усложненная скидка
 * @property discountPercent процент скидки для дифференцированной скидки
 * @property totalDiscount итоговая сумма скидки по блоку. Если 0 -> суммируем позиции.
 * @property ignoreTechnicalDiscounts флаг, игнорирует скидки позиций папки, если итоговая сумма скидки равна 0
 */
class DiscountsCalculator(
    private val discounts: List<Pair<String, Double>>,
    private val purchases: List<Purchase>,
    private val multipleDiscounts: Boolean,
    private val discountPercent: Double = 0.0,
    private val totalDiscount: Double = 0.0,
    private val ignoreTechnicalDiscounts: Boolean = false
) {
    /**
     * Order matters: MULTIPLE wins even when no purchase has a discount, and NO_DISCOUNT is
     * checked before UNIFIED. Computed once at construction, so the inputs must not change
     * afterwards.
     */
    val discountType = when {
        isMultipleDiscounts(discounts) -> DiscountType.MULTIPLE
        isWithoutDiscount() -> DiscountType.NO_DISCOUNT
        isUnifiedDiscount() -> DiscountType.UNIFIED
        else -> DiscountType.DIFFERENTIATED
    }

    private fun getTotalDiscountAmount(purchases: List<Purchase>): Double {
        // FOLDER_ROOT rows are left out of the sum, and a null amount counts as 0.
        return purchases.filterNot { it.displayType == PurchaseData.DisplayType.FOLDER_ROOT }
            .fold(0.0) { acc, purchase -> acc + (purchase.discountAmount ?: 0.0) }
    }

    private fun isMultipleDiscounts(discounts: List<Pair<String, Double>>): Boolean {
        return discounts.size > 1 || (discounts.size == 1 && multipleDiscounts)
    }

    private fun isUnifiedDiscount(): Boolean {
        // Zero-price purchases are ignored. If none remain, the result is false.
        val purchasesWithoutZeroPrice = purchases.filter { it.totalPrice > 0 }
        return (purchasesWithoutZeroPrice.isEmpty() || purchasesWithoutZeroPrice.all { it.hasDiscount() })
                && purchasesWithoutZeroPrice.let {
            it.isNotEmpty()
                    && it.all { purchase -> purchase.discountPercent == it.first().discountPercent }
        }
    }

    private fun isWithoutDiscount(): Boolean {
        // A non-empty first label other than "0.0" means a discount exists, so purchases are not
        // checked.
        return if (discounts.isNotEmpty()
            && discounts.first().first != "0.0"
            && discounts.first().first.isNotEmpty()
        ) {
            false
        } else {
            purchases.none { purchase ->
                purchase.hasDiscount() && !(ignoreTechnicalDiscounts && purchase.displayType == PurchaseData.DisplayType.FOLDER_ITEM && totalDiscount == 0.0)
            }
        }
    }

    /** Получить суммы скидок в соответствии с типом скидки. */
    fun getDiscountSums(): List<Pair<String, Double>> {
        // Shadows the property. A 0.0 total means the purchases are summed instead, e.g. amounts
        // 10.0, null and 5.5 give 15.5.
        val totalDiscount = totalDiscount.takeIf { it != 0.0 } ?: getTotalDiscountAmount(purchases)
        return when (discountType) {
            DiscountType.DIFFERENTIATED -> listOf(discountPercent.toString() to totalDiscount)
            DiscountType.UNIFIED -> listOf(
                purchases.first { it.hasDiscount() }.discountPercent?.toString().orEmpty() to totalDiscount
            )
            DiscountType.MULTIPLE -> discounts
            DiscountType.NO_DISCOUNT -> listOf()
        }
    }
}
