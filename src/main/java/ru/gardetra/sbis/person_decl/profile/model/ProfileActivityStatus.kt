/*
 * Online or offline combined with work or home, plus UNKNOWN.
 */
package ru.gardetra.sbis.person_decl.profile.model

/**
 * Статус активности персоны.
 */
enum class ProfileActivityStatus {
    ONLINE_WORK,
    ONLINE_HOME,
    OFFLINE_WORK,
    OFFLINE_HOME,
    UNKNOWN
}
