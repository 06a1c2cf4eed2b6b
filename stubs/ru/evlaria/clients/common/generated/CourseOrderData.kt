// Stand-in for the platform controller library's course order record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.UUID

/**
 * Запись на курс без оплаты.
 */
class CourseOrderData(
    val courseId: UUID,
    val groupId: UUID,
    val participants: ArrayList<PersonRegistrationInfo>,
    val ticketCount: Int,
    val price: BigDecimal,
    val comment: String
)
