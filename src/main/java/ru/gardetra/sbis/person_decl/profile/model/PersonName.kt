package ru.gardetra.sbis.person_decl.profile.model

/**
 * Имя персоны по частям.
 */
data class PersonName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
)
