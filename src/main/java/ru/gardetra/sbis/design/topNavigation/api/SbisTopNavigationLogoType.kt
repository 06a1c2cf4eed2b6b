package ru.gardetra.sbis.design.topNavigation.api

/**
 * Вид логотипа в заголовке.
 */
enum class SbisTopNavigationLogoType {
    /** Значок приложения. */
    ICON,

    /** Значок приложения и его название. */
    ICON_WITH_TITLE
}
