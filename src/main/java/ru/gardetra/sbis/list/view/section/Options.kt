package ru.gardetra.sbis.list.view.section

/**
 * Простые настройки секции списка.
 */
data class Options(
    override val hasTopMargin: Boolean = true,
    override val hasDividers: Boolean = true
) : SectionOptions
