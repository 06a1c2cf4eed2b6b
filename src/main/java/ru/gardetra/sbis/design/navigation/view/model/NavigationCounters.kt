package ru.gardetra.sbis.design.navigation.view.model

/**
 * Счётчики пункта навигационной панели.
 *
 * @property accented акцентный счётчик (непрочитанное)
 * @property unaccented неакцентный счётчик (всего)
 */
data class NavigationCounters(val accented: Int = 0, val unaccented: Int = 0) {

    /** Текст счётчика: акцентный, если он есть, иначе неакцентный; пустой, если оба нулевые. */
    val text: String
        get() = when {
            accented > 0 -> accented.toString()
            unaccented > 0 -> unaccented.toString()
            else -> ""
        }
}
