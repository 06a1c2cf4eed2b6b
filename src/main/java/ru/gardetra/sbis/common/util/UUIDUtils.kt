package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Вспомогательные методы для работы с UUID.
 */
object UUIDUtils {

    /** Нулевой идентификатор. */
    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)

    /**
     * Разобрать UUID из строки.
     *
     * @return идентификатор или null, если строка пустая или не является UUID.
     */
    @JvmStatic
    fun fromString(value: String?): UUID? {
        if (value.isNullOrBlank()) return null
        return try {
            UUID.fromString(value.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
