/*
 * ViewModelProvider factory that gives UnitsNomenclatureViewModel the screen's init params and the
 * navigation event channel.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика [UnitsNomenclatureViewModel] экрана единиц измерения.
 */
@PerFeaturLayerScope
internal class UnitsNomenclatureVMFactory @Inject constructor(
    private val initParams: UnitsNomenclatureInitParams,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: each call builds a new UnitsNomenclatureViewModel and returns it
     * cast to T. ViewModelProvider calls this only when the fragment's store has no instance yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UnitsNomenclatureViewModel(initParams, externalNavigationEvents) as T
}
