/*
 * Stand-in for the native recipients controller's collection observer (a generated JNI type of a native library that is not
 * part of this project).
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Подписчик коллекции получателей.
 */
interface CollectionObserverOfRecipientViewModel {

    /** Коллекция загрузила элементы [items]. */
    fun onReset(items: List<ItemWithIndexOfRecipientViewModel>)
}
