/*
 * Builds the nomenclature type list view model around the injected TypeDataService;
 * TypeListComponentModule passes it to ViewModelProvider.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_screens.domain.TypeDataService
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.NomenclatureTypeListViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel списка видов номенклатуры.
 */
@PerFeaturLayerScope
class NomenclatureTypeListViewModelFactory @Inject constructor(
    private val typeDataService: TypeDataService
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request gets a NomenclatureTypeListViewModel, so the cast
     * holds only when T is that class or a supertype, as in provideViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NomenclatureTypeListViewModel(typeDataService) as T
}
