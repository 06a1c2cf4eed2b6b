/*
 * Stand-in for the platform's registration service type (JNI wrapper, native library outside this
 * project).
 */
package ru.gardetra.sbis.auth_register.generated

/** Уровень сложности пароля, как его оценивает сервис регистрации. */
enum class PasswordLevel { LOW, MEDIUM, HIGH }
