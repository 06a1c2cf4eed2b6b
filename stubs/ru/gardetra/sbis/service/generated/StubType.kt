/*
 * Stand-in for the native service library's list stub type (a generated JNI enum of a native library that is not part
 * of this project).
 */
package ru.gardetra.sbis.service.generated

/**
 * Тип заглушки списка.
 */
enum class StubType {
    NO_DATA_STUB,
    BAD_FILTER_STUB,
    NO_NETWORK_STUB,
    SERVER_TROUBLE,
    ENTRY_NOT_FOUND
}
