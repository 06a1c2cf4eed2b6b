/*
 * Stand-in for the platform's registration service error (JNI wrapper, native library outside this
 * project).
 */
package ru.gardetra.sbis.auth_register.generated

/** Ошибка сервиса регистрации с текстом для пользователя. */
class RegistrationException(val errorUserMessage: String) : Exception(errorUserMessage)
