package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Диалог выбора группы маркированной продукции; результат приходит под ключом
 * MarkedProductionGroupChoiceFragment.REQUEST_KEY.
 */
fun interface MarkedProductionGroupInputModuleContract {

    /** Диалог с отмеченной группой [choiced]. */
    fun createDialog(choiced: MarkedProductionGroup?): DialogFragment
}
