package ru.gardetra.sbis.plugin_struct

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фичи других плагинов, нужные плагину.
 *
 * @property required без них плагин не работает: их плагины инициализируются раньше
 * @property optional берутся, если какой-то плагин их отдаёт
 */
class Dependency(
    val required: Set<Class<out Feature>> = emptySet(),
    val optional: Set<Class<out Feature>> = emptySet()
) {
    companion object {
        /** Плагину не нужны чужие фичи. */
        val EMPTY = Dependency()
    }
}
