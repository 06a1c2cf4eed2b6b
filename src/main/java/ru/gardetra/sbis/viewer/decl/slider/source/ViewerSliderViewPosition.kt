package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Место показа заглушки или индикатора загрузки в слайдере.
 */
enum class ViewerSliderViewPosition {
    IN_PLACE,
    HEADER
}
