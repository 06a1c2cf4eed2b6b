/*
 * Stand-in for a record of the platform's authentication service (JNI wrapper, native library
 * outside this project).
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

/**
 * Можно ли войти по логину или телефону.
 *
 * @property isPossible аккаунт найден
 * @property isPhone введён телефон
 */
data class CheckAuthPossibilityByLoginOrPhoneResult(val isPossible: Boolean, val isPhone: Boolean)
