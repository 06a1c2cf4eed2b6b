// Stand-in for the platform controller library's order recalculation result record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal

/**
 * Итог пересчёта заказа.
 */
class OrderRecalcResult(val total: BigDecimal, val discount: BigDecimal, val toPay: BigDecimal)
