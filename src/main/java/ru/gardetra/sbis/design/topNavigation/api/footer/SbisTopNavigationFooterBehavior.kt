package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Поведение нижней части заголовка для элементов, внедрённых в большой паттерн заголовка.
 */
enum class SbisTopNavigationFooterBehavior {

    /**
     * Элемент всегда отображается и не участвует в прокрутке страницы.
     */
    FIXED,

    /**
     * Элемент изначально видим и сворачивается при прокрутке страницы.
     */
    INITIALLY_VISIBLE,

    /**
     * Элемент изначально не видим и только появляется при прокрутке страницы.
     */
    INITIALLY_HIDDEN
}
