/*
 * Builds NomenclatureViewModel for ViewModelProvider from values injected into this factory.
 * Builder-bound instances (identifier, parent UUID, prefilled fields, the named flags, description
 * line count) and the module-computed NEED_DISPLAY_REPORTS flag arrive as constructor parameters
 * together with shared services, several of them nullable. The factory keeps them in fields and
 * passes them on only when create is called. The data source is resolved at that point from the
 * identifier.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Фабрика для создания [ViewModel] номенклатуры.
 */
@PerFeaturLayerScope
class NomenclatureVMFactory @Inject constructor(
    private val nomenclatureCardDataSource: NomenclatureCardDataSourceProvider,
    private val nomIdentifier: NomenclatureIdentifier?,
    @Named("NOMENCLATURE_PARENT_UUID")
    private val nomenclatureParentUUID: UUID?,
    @Named("PRE_FILLED_FIELDS")
    private val prefilledFields: CatalogCardFeature.PrefilledFields?,
    private val jsonRichTextConverter: JsonRichTextConverter,
    private val externalNavigationEvents: ExternalNavigationEvents,
    @Named("NEED_DISPLAY_REPORTS") private val needDisplayReports: Boolean,
    @Named("EDIT_MODE_ACTIVE") private val editModeActive: Boolean,
    @Named("SHOW_STOCK_FLOOR_PRICE") private val showStockFloorPrice: Boolean,
    @Named("RESTRICT_TRANSITION_TO_CODES") private val restrictTransitionToCodes: Boolean,
    @Named("CLOSE_AFTER_SAVE") private val closeAfterSave: Boolean,
    @Named("DESCRIPTION_MAX_LINES") private val descriptionMaxLines: Int,
    private val fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
    private val networkUtils: NetworkUtils,
    private val barcodeFeature: BarcodeFeature?,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val reviewFeature: ReviewFeature?,
    private val statsFeature: CatalogStatsFeature?,
    private val imageSelectorHelper: ImageSelectorHelper,
    private val catalogScopeChecker: InternalCatalogScopeChecker
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted and the result is cast to T unchecked, so the factory only suits
     * requests for NomenclatureViewModel or a supertype, as provideViewModel makes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional and must follow NomenclatureViewModel's constructor order,
        // which differs from this class's field order, for example barcodeFeature after
        // reviewFeature. Swapping two of the five adjacent Boolean flags would still compile but
        // mix up their meanings.
        return NomenclatureViewModel(
            nomenclatureCardDataSource.getNomenclatureCardDataSource(nomIdentifier),
            nomIdentifier,
            nomenclatureParentUUID,
            prefilledFields,
            jsonRichTextConverter,
            needDisplayReports,
            editModeActive,
            showStockFloorPrice,
            restrictTransitionToCodes,
            closeAfterSave,
            descriptionMaxLines,
            externalNavigationEvents,
            fragmentEmbeddingProvider,
            networkUtils,
            currentWarehouseProvider,
            reviewFeature,
            barcodeFeature,
            statsFeature,
            imageSelectorHelper,
            catalogScopeChecker
        ) as T
    }
}
