package ru.gardetra.sbis.verification_decl.verification

/**
 * Тип подтверждения контакта: каким способом пользователю придёт код.
 */
enum class ConfirmationType {
    /** Код в письме на email. */
    EMAIL,

    /** Код в SMS. */
    SMS,

    /** Код в номере входящего звонка. */
    CALL
}
