/*
 * Builds the codes screen ViewModel from values the DI graph holds: navigation events, the barcode
 * controller, the catalog data service, resources, the codes model, the change flag and the
 * nomenclature name. NomCodesModule hands this factory to ViewModelProvider, so a new ViewModel is
 * built only when the fragment has none stored yet.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewmodel.NomCodesViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel экрана кодов номенклатуры.
 */
@PerFeaturLayerScope
class NomCodesCodesViewModelFactory @Inject constructor(
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val barCodesController: BarCodesController,
    private val catalogDataService: CatalogDataService,
    private val resourceProvider: ResourceProvider,
    private val codesModel: CodesModel,
    private val changeBoolean: Boolean,
    private val nomenclatureName: String?,
    private val barcodeFeature: BarcodeFeature?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked and a NomCodesViewModel is always returned, so the unchecked cast
     * holds only when that class is requested, as NomCodesModule does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NomCodesViewModel(
            externalNavigationEvents,
            barCodesController,
            catalogDataService,
            resourceProvider,
            codesModel,
            changeBoolean,
            nomenclatureName
        ) as T
}
