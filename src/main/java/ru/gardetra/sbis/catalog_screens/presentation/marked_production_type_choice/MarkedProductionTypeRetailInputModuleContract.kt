package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Экран выбора вида маркированной продукции, ретейл; результат как у диалога выбора вида.
 */
fun interface MarkedProductionTypeRetailInputModuleContract {

    /** Экран с отмеченным видом [choiced]. */
    fun createFragment(choiced: MarkedProductionType?): Fragment
}
