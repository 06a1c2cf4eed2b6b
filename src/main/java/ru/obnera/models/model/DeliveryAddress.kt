package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Адрес доставки заказа.
 * @property address адрес строкой
 * @property coordinates координаты адреса, если известны
 */
@Parcelize
data class DeliveryAddress(
    val address: String,
    val coordinates: Coordinates? = null
) : Parcelable
