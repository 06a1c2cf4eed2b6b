package ru.gardetra.sbis.design.topNavigation.api

/** @SelfDocumented */
enum class SbisTopNavigationPresentationContext {
    /** Изначальное значение, используется для навигации для большинства экранов. */
    DEFAULT,
    /** Используется, когда навигация находится внутри модального окна. */
    MODAL
}
