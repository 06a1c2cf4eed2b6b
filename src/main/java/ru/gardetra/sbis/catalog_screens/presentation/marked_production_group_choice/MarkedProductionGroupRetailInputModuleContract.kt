package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Экран выбора группы маркированной продукции, ретейл; результат как у диалога выбора группы.
 */
fun interface MarkedProductionGroupRetailInputModuleContract {

    /** Экран с отмеченной группой [choiced]. */
    fun createFragment(choiced: MarkedProductionGroup?): Fragment
}
