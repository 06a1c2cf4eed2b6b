/*
 * ViewModelProvider factory that passes the bound edit arguments and the navigation event channel
 * to EditUnitsNomenclatureViewModel.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewmodel.EditUnitsNomenclatureViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel диалога единицы.
 */
@PerFeaturLayerScope
class EditUnitsNomenclatureViewModelFactory @Inject constructor(
    private val editableUnits: Packs?,
    private val existsPacks: List<Packs.Pack>,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: each call builds a new EditUnitsNomenclatureViewModel from the
     * same three values and returns it cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EditUnitsNomenclatureViewModel(editableUnits, existsPacks, externalNavigationEvents) as T
}
