package ru.gardetra.sbis.design.navigation.view.model

/**
 * Пункт навигационной панели.
 *
 * @property persistentUniqueIdentifier идентификатор, постоянный между запусками
 * @property title название пункта
 */
open class NavigationItem(
    val persistentUniqueIdentifier: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean =
        other is NavigationItem && other.persistentUniqueIdentifier == persistentUniqueIdentifier

    override fun hashCode(): Int = persistentUniqueIdentifier.hashCode()

    override fun toString(): String = "NavigationItem($persistentUniqueIdentifier)"
}
