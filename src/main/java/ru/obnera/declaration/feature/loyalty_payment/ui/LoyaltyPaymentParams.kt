package ru.obnera.declaration.feature.loyalty_payment.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderDiscount
import java.math.BigDecimal
import java.util.UUID

/**
 * Параметры панели оплаты бонусами и сертификатами.
 *
 * @property companyUuid компания заказа
 * @property totalPrice сумма заказа до скидок
 * @property appliedDiscounts скидки, применённые к заказу при открытии панели
 */
@Parcelize
data class LoyaltyPaymentParams(
    val companyUuid: UUID,
    val totalPrice: BigDecimal,
    val appliedDiscounts: ArrayList<OrderDiscount> = arrayListOf()
) : Parcelable
