package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер, в котором показывается содержимое диалога или панели.
 */
interface Container {

    /**
     * Контейнер, который содержимое может закрыть.
     */
    interface Closeable {
        fun closeContainer()
    }

    /**
     * Контейнер, который ждёт готовности содержимого и показывает его по просьбе содержимого.
     */
    interface Showable {
        fun showContent()
    }
}
