package ru.gardetra.sbis.design.navigation.view.model

/**
 * Счётчики пункта навигации.
 *
 * @property accentedCounter акцентный счётчик
 * @property unaccentedCounter неакцентный счётчик
 */
data class NavigationCounters(
    val accentedCounter: Int = 0,
    val unaccentedCounter: Int = 0
)
