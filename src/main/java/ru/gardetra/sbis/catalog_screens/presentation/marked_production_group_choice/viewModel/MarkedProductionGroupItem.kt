package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel

import androidx.annotation.StringRes
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Строка выбора группы маркированной продукции.
 *
 * @property group группа.
 * @property title название группы.
 * @property isChecked выбрана ли группа.
 */
data class MarkedProductionGroupItem(
    val group: MarkedProductionGroup,
    @StringRes val title: Int,
    val isChecked: Boolean
)
