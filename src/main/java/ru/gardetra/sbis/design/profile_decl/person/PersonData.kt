package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID

/**
 * Фото персоны.
 *
 * @property uuid идентификатор персоны
 */
data class PersonData(
    val uuid: UUID? = null,
    override val photoUrl: String? = null,
    override val initialsStubData: InitialsStubData? = null
) : PhotoData
