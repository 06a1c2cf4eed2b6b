package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Тип заглушки слайдера вьювера.
 */
enum class ViewerSliderStubType {
    NO_DATA_STUB,
    BAD_FILTER_STUB,
    NO_NETWORK_STUB,
    SERVER_TROUBLE
}
