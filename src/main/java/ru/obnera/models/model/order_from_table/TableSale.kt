package ru.obnera.models.model.order_from_table

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Продажа (счёт) стола.
 *
 * @property openedDateTime когда счёт открыт
 * @property totalPrice сумма счёта
 * @property toPay сколько осталось оплатить
 * @property nomenclatures позиции счёта
 * @property currentUserIsCustomer счёт открыт текущим пользователем
 * @property hasNotYourTableSales у стола есть чужие счета
 */
data class TableSale(
    val saleUuid: UUID,
    val openedDateTime: Date,
    val totalPrice: BigDecimal,
    val toPay: BigDecimal,
    val nomenclatures: List<String>,
    val currentUserIsCustomer: Boolean,
    val hasNotYourTableSales: Boolean
)
