// Stand-in for the platform controller library's order flow initial data record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.UUID

/**
 * Начальные данные оформления заказа.
 */
class OrderFlowInitialData(val companyUuid: UUID, val type: OrderFlowType, val minOrderSum: BigDecimal)
