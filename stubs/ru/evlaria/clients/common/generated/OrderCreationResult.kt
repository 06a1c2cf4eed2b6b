// Stand-in for the platform controller library's order creation result record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Итог создания заказа.
 */
class OrderCreationResult(val saleUuid: UUID, val paymentRequired: Boolean)
