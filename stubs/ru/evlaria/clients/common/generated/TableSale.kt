// Stand-in for the platform controller library's table sale record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Продажа (счёт) стола.
 */
class TableSale(
    val saleUuid: UUID,
    val openedDateTime: Date,
    val totalPrice: BigDecimal,
    val toPay: BigDecimal,
    val nomenclatures: ArrayList<String>,
    val currentUserIsCustomer: Boolean,
    val hasNotYourTableSales: Boolean
)
