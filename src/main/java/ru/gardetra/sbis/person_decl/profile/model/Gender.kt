/*
 * Three-valued gender, with UNKNOWN as EmployeeProfile's default when none is given.
 */
package ru.gardetra.sbis.person_decl.profile.model

/**
 * Пол персоны.
 */
enum class Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
