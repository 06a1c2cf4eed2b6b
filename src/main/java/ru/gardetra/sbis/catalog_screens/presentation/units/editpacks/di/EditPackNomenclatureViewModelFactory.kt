/*
 * ViewModelProvider factory that builds EditPackNomenclatureViewModel from the bound store, base
 * pack list and edited pack.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.EditPackNomenclatureViewModel
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel диалога упаковки.
 */
@PerFeaturLayerScope
internal class EditPackNomenclatureViewModelFactory @Inject constructor(
    private val store: UnitsNomenclatureStore,
    private val basePacksList: List<Packs>,
    private val editablePacks: Packs?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; the cast fits only requests for EditPackNomenclatureViewModel or
     * a supertype, as made by EditPackNomenclatureComponentModule.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EditPackNomenclatureViewModel(store, basePacksList, editablePacks) as T
}
