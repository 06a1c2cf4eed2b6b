/*
 * Creates the catalog list CatalogViewModel from the eleven dependencies injected into this
 * factory, including the screen's data parameters and view configuration bound by
 * CatalogComponent. ViewModelProvider calls create only when the fragment's store holds no
 * CatalogViewModel yet. Later injections, such as after a configuration change, therefore reuse
 * the existing ViewModel.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.viewmodel.CatalogViewModel
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фабрика ViewModel списка каталога.
 */
@PerFeaturLayerScope
class CatalogVMFactory @Inject constructor(
    private val routerModule: RouterNavigationEvent,
    private val resources: ResourceProvider,
    private val networkUtils: AlternativeNetworkUtils,
    private val catalogListDataSource: CatalogListDataSource,
    private val dataParams: CatalogFeature.CatalogListDataParams,
    private val barcodeFeature: BarcodeFeature?,
    private val errorMessage: CatalogErrorMessageProvider,
    private val loginInterface: LoginInterface,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val userSettingsDataServiceImpl: CatalogUserSettingsDataService,
    private val viewParams: CatalogFeature.CatalogListViewConfig
) : ViewModelProvider.Factory {

    /**
     * A CatalogViewModel is built whatever modelClass is requested; the cast holds because
     * CatalogDiModule requests CatalogViewModel::class.java.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CatalogViewModel(
        routerModule, resources, networkUtils, catalogListDataSource, dataParams, barcodeFeature, errorMessage,
        loginInterface, externalNavigationEvents, userSettingsDataServiceImpl, viewParams
    ) as T
}
