/*
 * Mutable holder for a thanks recipient's id, name parts and photo address; toString shows the id
 * and name parts but leaves out the photo address.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.UUID

/**
 * Получатель благодарности, как его отдаёт контроллер ленты.
 */
class MotivationRecipient(
    var uuid: UUID = UUID(0L, 0L),
    var lastName: String? = null,
    var firstName: String? = null,
    var patronymic: String? = null,
    var photoUrl: String? = null
) {
    override fun toString(): String =
        "MotivationRecipient{uuid=$uuid,lastName=$lastName,firstName=$firstName,patronymic=$patronymic}"
}
