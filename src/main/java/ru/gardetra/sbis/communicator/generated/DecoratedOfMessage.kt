/*
 * Wraps a message with a selection flag; they default to an empty message, unselected.
 */
package ru.gardetra.sbis.communicator.generated

/**
 * Сообщение коллекции с признаками отображения.
 */
class DecoratedOfMessage(
    var data: Message = Message(),
    var isSelected: Boolean = false
) {
    override fun toString(): String = "DecoratedOfMessage{data=$data,isSelected=$isSelected}"
}
