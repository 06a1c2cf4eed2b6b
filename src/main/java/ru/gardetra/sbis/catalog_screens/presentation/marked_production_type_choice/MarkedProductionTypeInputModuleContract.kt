package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Диалог выбора вида маркированной продукции; результат приходит под ключом
 * MarkedProductionTypeChoiceFragment.REQUEST_KEY.
 */
fun interface MarkedProductionTypeInputModuleContract {

    /** Диалог с отмеченным видом [choiced]. */
    fun createDialog(choiced: MarkedProductionType?): DialogFragment
}
