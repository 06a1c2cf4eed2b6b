package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel

import ru.gardetra.sbis.catalog_common.getTitle
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Список видов маркированной продукции для выбора.
 *
 * @property types строки видов.
 */
data class MarkedProductionTypeItem(val types: List<Type>) {

    /**
     * Строка вида [type] с названием [title]; [isChecked] - вид выбран.
     */
    data class Type(val type: MarkedProductionType, val title: Int, val isChecked: Boolean)

    companion object {
        /** Все виды с названием; [choiced] отмечен. */
        fun of(choiced: MarkedProductionType?) = MarkedProductionTypeItem(
            MarkedProductionType.values().mapNotNull { type -> type.getTitle()?.let { Type(type, it, type == choiced) } }
        )
    }
}
