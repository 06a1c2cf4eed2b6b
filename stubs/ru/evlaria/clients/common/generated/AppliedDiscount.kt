// Stand-in for the platform controller library's applied discount record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Применённая к заказу скидка.
 */
class AppliedDiscount(
    val kind: Kind,
    val uuid: UUID?,
    val name: String,
    val number: String,
    val balance: Double,
    val allAtOnce: Boolean
) {
    /** Вид скидки. */
    enum class Kind { CERTIFICATE, PROMOCODE, BONUS }
}
