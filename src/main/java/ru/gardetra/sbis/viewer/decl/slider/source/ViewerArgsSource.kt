package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Откуда слайдер берёт файлы.
 */
sealed interface ViewerArgsSource {

    /**
     * Файлы из коллекции [collection]; открывается файл на позиции [initialIndex].
     */
    class Collection(val collection: ViewerSliderCollection, val initialIndex: Int = 0) : ViewerArgsSource
}
