package ru.obnera.models.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия оформления заказа.
 *
 * @property salePointId точка продаж, в которой оформляется заказ
 * @property companyUuid компания заказа: её корзина оформляется
 */
@Parcelize
data class OrderFlowParams(
    val salePointId: Long? = null,
    val companyUuid: UUID? = null
) : Parcelable
