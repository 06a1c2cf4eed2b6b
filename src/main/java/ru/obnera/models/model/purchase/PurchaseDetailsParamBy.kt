package ru.obnera.models.model.purchase

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * По чему открываются детали покупки.
 */
sealed class PurchaseDetailsParamBy : Parcelable {

    /** Компания покупки. */
    abstract val companyUuid: UUID

    /**
     * По продаже [saleUuid]; [salePointId] - точка продаж, если известна.
     */
    @Parcelize
    data class Sale(
        val saleUuid: UUID,
        override val companyUuid: UUID,
        val salePointId: Long? = null
    ) : PurchaseDetailsParamBy()

    /**
     * По заказу [orderUuid].
     */
    @Parcelize
    data class Order(
        val orderUuid: UUID,
        override val companyUuid: UUID
    ) : PurchaseDetailsParamBy()
}
