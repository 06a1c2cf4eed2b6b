/*
 * Mutable photo data for one person, made of an id, a URL and initials, all nullable; toString
 * prints each field.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Фото персоны для коллажа.
 */
data class PersonPhotoData(
    var personId: UUID? = null,
    var photoUrl: String? = null,
    var initials: String? = null
) {
    override fun toString(): String = "PersonPhotoData{personId=$personId,photoUrl=$photoUrl,initials=$initials}"
}
