package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.service.generated.StubType

/**
 * Создаёт текст заглушки, которую список показывает вместо данных.
 */
fun interface StubContentFactory {

    /** Текст заглушки типа [stubType]. */
    fun create(stubType: StubType): String
}
