// Stand-in for the platform controller library's delivery price record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal

/**
 * Стоимость доставки.
 */
class DeliveryPrice(val price: BigDecimal, val freeFrom: BigDecimal?)
