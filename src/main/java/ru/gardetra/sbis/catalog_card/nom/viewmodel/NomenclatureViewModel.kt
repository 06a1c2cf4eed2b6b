package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Вью-модель карточки номенклатуры: загружает номенклатуру и хранит состояние экрана.
 */
class NomenclatureViewModel(
    private val dataSource: NomenclatureCardDataSource,
    private val nomIdentifier: NomenclatureIdentifier?,
    private val nomenclatureParentUUID: UUID?,
    prefilledFields: CatalogCardFeature.PrefilledFields?,
    private val jsonRichTextConverter: JsonRichTextConverter,
    override val needDisplayReports: Boolean,
    editModeActive: Boolean,
    private val showStockFloorPrice: Boolean,
    private val restrictTransitionToCodes: Boolean,
    private val closeAfterSave: Boolean,
    private val descriptionMaxLines: Int,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
    private val networkUtils: NetworkUtils,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val reviewFeature: ReviewFeature?,
    private val barcodeFeature: BarcodeFeature?,
    private val statsFeature: CatalogStatsFeature?,
    private val imageSelectorHelper: ImageSelectorHelper,
    private val catalogScopeChecker: InternalCatalogScopeChecker
) : ViewModel(), NomenclatureContract.ViewModel {

    private val disposables = CompositeDisposable()

    override val nomenclature = ObservableField<Nomenclature?>()
    override val isSecondPlan = ObservableBoolean(false)
    override val scannedBarcode = ObservableField<String?>(prefilledFields?.barcode)

    /** Новая номенклатура сразу открывается на редактирование. */
    override val viewState = NomenclatureViewState(editModeActive || nomIdentifier?.uuid == null)

    override val bodyViewState = viewState.bodyViewState

    init {
        val uuid = nomIdentifier?.uuid
        if (uuid != null) {
            disposables.add(
                dataSource.fetchNomenclature(uuid, currentWarehouseProvider.getCurrentWarehouseId(), false)
                    .subscribe({ showNomenclature(it) }, { statsFeature?.onAction(LOAD_ERROR_ACTION) })
            )
        } else {
            viewState.name.set(prefilledFields?.name.orEmpty())
        }
    }

    private fun showNomenclature(loaded: Nomenclature) {
        nomenclature.set(loaded)
        viewState.name.set(loaded.name)
        viewState.shortName.set(loaded.shortName.orEmpty())
        // Описание хранится JSON разметкой форматированного текста.
        val description = loaded.description?.let(jsonRichTextConverter::convert)
        bodyViewState.setProdInfo(null, description)
        bodyViewState.setDescription(description)
    }

    override fun onChangedVisibilityPlan(isSecondPlan: Boolean) {
        this.isSecondPlan.set(isSecondPlan)
    }

    override fun consumeBarcode(barcode: String?) {
        // Отмена сканирования не стирает уже введённый штрихкод.
        if (!barcode.isNullOrEmpty()) scannedBarcode.set(barcode)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    private companion object {
        const val LOAD_ERROR_ACTION = "nomenclature_card_load_error"
    }
}
