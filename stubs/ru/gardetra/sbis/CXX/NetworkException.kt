/*
 * Stand-in for the platform's native exception of the same name (thrown by its JNI services when a
 * request cannot reach the network). The native library is outside this project.
 */
package ru.gardetra.sbis.CXX

/** Сетевая ошибка платформенного сервиса. */
open class NetworkException(message: String? = null) : Exception(message)
