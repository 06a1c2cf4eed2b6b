package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Событие навигации каталога, которое модули передают друг другу.
 */
interface NavigationEvent
