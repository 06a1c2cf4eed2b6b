package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Ячейка списка [item] вместе с настройками секции [section], в которой она стоит.
 */
data class ItemWithSection<ITEM>(
    val item: ITEM,
    val section: SectionOptions
)
