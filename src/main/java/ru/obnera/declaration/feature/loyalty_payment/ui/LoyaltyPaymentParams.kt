package ru.obnera.declaration.feature.loyalty_payment.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID

/**
 * Параметры панели оплаты бонусами и сертификатами.
 *
 * @property companyUuid компания заказа
 * @property totalPrice сумма заказа до скидок
 */
@Parcelize
data class LoyaltyPaymentParams(
    val companyUuid: UUID,
    val totalPrice: BigDecimal
) : Parcelable
