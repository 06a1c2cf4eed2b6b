package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList

/**
 * Коллекция сообщений контроллера: элементы и признаки наличия данных за краями.
 */
class HierarchyCollectionOfMessage(
    var items: ArrayList<Message> = ArrayList(),
    var hasMoreOlder: Boolean = false,
    var hasMoreNewer: Boolean = false
) {
    override fun toString(): String =
        "HierarchyCollectionOfMessage{items=$items,hasMoreOlder=$hasMoreOlder,hasMoreNewer=$hasMoreNewer}"
}
