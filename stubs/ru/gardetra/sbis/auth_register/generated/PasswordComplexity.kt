/*
 * Stand-in for the platform's registration service record (JNI wrapper, native library outside
 * this project).
 */
package ru.gardetra.sbis.auth_register.generated

/**
 * Оценка пароля сервисом регистрации.
 *
 * @property level уровень сложности
 * @property missing чего не хватает паролю (классы символов, длина)
 */
data class PasswordComplexity(val level: PasswordLevel, val missing: List<String> = emptyList())
