package ru.gardetra.sbis.communicator.generated

import java.util.HashMap

/**
 * Элемент пути иерархии коллекции сообщений с метаданными.
 */
class PathModelOfMessageMapOfStringString(
    var item: Message = Message(),
    var meta: HashMap<String, String> = HashMap()
) {
    override fun toString(): String = "PathModelOfMessageMapOfStringString{item=$item,meta=$meta}"
}
