// Stand-in for the platform controller library's purchase description record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.UUID

/**
 * Покупка, которую можно оплатить.
 */
class PurchaseDescription(val saleUuid: UUID, val companyUuid: UUID, val companyName: String, val price: BigDecimal)
