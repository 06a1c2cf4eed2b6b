package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия оформления заказа.
 *
 * @property salePointId точка продаж, в которой оформляется заказ
 */
@Parcelize
data class OrderFlowParams(
    val salePointId: Long? = null
) : Parcelable
