/*
 * Stand-in for the platform's native base exception (thrown by its JNI services when a call
 * fails). The native library is outside this project.
 */
package ru.gardetra.sbis.CXX

/** Ошибка платформенного сервиса. */
open class SbisException(message: String? = null) : Exception(message)
