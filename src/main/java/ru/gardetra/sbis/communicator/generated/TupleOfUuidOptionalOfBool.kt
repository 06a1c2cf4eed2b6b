package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Пара из идентификатора сообщения и необязательного признака.
 */
class TupleOfUuidOptionalOfBool(
    var first: UUID = UUID(0L, 0L),
    var second: Boolean? = null
) {
    override fun toString(): String = "TupleOfUuidOptionalOfBool{first=$first,second=$second}"
}
