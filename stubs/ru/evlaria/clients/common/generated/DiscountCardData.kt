// Stand-in for the platform controller library's discount card record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Дисконтная карта пользователя, как её отдаёт сервис платформы.
 */
class DiscountCardData(
    val number: String,
    val companyUuid: UUID,
    val companyName: String,
    val discountPercent: Int
)
