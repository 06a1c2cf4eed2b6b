// Stand-in for the platform controller library's order from table record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Заказ за столом.
 */
class OrderFromTableData(val companyUuid: UUID, val hallId: Int, val tableId: Int)
