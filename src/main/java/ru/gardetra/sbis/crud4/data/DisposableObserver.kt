package ru.gardetra.sbis.crud4.data

/**
 * Наблюдатель коллекции, которого можно отключить: после [dispose] события коллекции никуда не передаются.
 */
interface DisposableObserver {

    /** Отключить наблюдателя. */
    fun dispose()
}
