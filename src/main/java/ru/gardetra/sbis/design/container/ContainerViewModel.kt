package ru.gardetra.sbis.design.container

/**
 * Модель контейнера: закрытие по команде содержимого.
 */
class ContainerViewModel internal constructor(private val onClose: () -> Unit) {

    /** Закрыт ли контейнер. */
    var isClosed = false
        private set

    /** Закрыть контейнер. */
    fun closeContainer() {
        if (isClosed) return
        isClosed = true
        onClose()
    }
}
