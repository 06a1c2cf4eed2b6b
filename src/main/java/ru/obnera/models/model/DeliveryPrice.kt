package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Стоимость доставки по адресу.
 * @property price стоимость доставки
 * @property freeFrom сумма заказа, с которой доставка бесплатна
 */
@Parcelize
data class DeliveryPrice(
    val price: BigDecimal,
    val freeFrom: BigDecimal? = null
) : Parcelable
