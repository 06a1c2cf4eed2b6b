package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Скидка, применённая к заказу или доступная для него.
 *
 * @property type вид скидки
 * @property uuid идентификатор сертификата, для других видов null
 * @property name название
 * @property number номер (промокода, сертификата)
 * @property balance остаток по сертификату
 * @property allAtOnce сертификат списывается целиком
 * @property selected скидка выбрана пользователем
 */
@Parcelize
data class OrderDiscount(
    val type: OrderDiscountType,
    val uuid: UUID? = null,
    val name: String = "",
    val number: String = "",
    val balance: Double = 0.0,
    val allAtOnce: Boolean = false,
    val selected: Boolean = false
) : Parcelable {

    companion object {
        /** Пустая скидка вида [type]. */
        fun stub(type: OrderDiscountType): OrderDiscount = OrderDiscount(type)
    }
}
