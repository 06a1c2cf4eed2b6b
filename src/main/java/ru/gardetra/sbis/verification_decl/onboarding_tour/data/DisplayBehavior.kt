package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/**
 * Decides how often an onboarding tour may be shown.
 */
enum class DisplayBehavior {
    ALWAYS,     //Показывать всегда.
    UNIQUE,     //Показывать только один раз.
    PER_USER    //Показывать один раз для конкретного контакта.
}
