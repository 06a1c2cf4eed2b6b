package ru.gardetra.sbis.login.common.utils

/**
 * Настройка согласий на обработку персональных данных.
 *
 * @property isConsentRequired спрашивать ли согласие при входе
 */
data class ConsentConfig(val isConsentRequired: Boolean = true)
