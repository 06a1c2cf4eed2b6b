/*
 * Backs the nomenclature card screen. On creation it either fetches an existing item by its uuid
 * or, for a new one, seeds the name from the prefilled fields; in both cases it also writes the
 * catalog permission into the scope checker. Save, the VAT, type, category and marking changes,
 * and codes or packs returned by other catalog screens all go through change. change creates the
 * item in the parent folder when none is loaded yet, applies one update call and passes the saved
 * item to showNomenclature. showNomenclature is the one place that copies an item into the bound
 * view state and builds the parameter rows. Every subscription lives in one CompositeDisposable,
 * which is disposed in onCleared.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_common.events.OnChangedCodes
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_common.view.ParcelableSbisString
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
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

    /**
     * Holds every Rx subscription made here. Disposing it in onCleared stops loads and saves still
     * running, so they no longer touch the view state.
     */
    private val disposables = CompositeDisposable()

    /**
     * Last item returned by the service. It stays null until a load or the first change succeeds,
     * and change reads null as "create the item first".
     */
    override val nomenclature = ObservableField<Nomenclature?>()
    /**
     * Set only through onChangedVisibilityPlan. While it is true, navigation results from other
     * catalog screens are applied to this card.
     */
    override val isSecondPlan = ObservableBoolean(false)
    /**
     * Starts from the prefilled barcode, if there is one; after that only non-empty scans replace
     * it.
     */
    override val scannedBarcode = ObservableField<String?>(prefilledFields?.barcode)
    /**
     * Emits when the screen should close: after a successful removal, or after a successful save
     * when closeAfterSave is set.
     */
    override val closeEvents = PublishSubject.create<Unit>()
    /**
     * Carries the messages of failed saves and removals; a failure without a message emits an
     * empty string.
     */
    override val errorMessages = PublishSubject.create<String>()

    /** Новая номенклатура сразу открывается на редактирование. */
    override val viewState = NomenclatureViewState(editModeActive || nomIdentifier?.uuid == null)

    /**
     * Same object as viewState.bodyViewState, so setChangeMode on the header state also switches
     * this body state.
     */
    override val bodyViewState = viewState.bodyViewState

    /**
     * Example: an identifier with a uuid starts a load. A null identifier or a null uuid leaves
     * nomenclature empty and the card in edit mode, with the prefilled name or an empty one.
     */
    init {
        val uuid = nomIdentifier?.uuid
        if (uuid != null) {
            load(uuid)
        } else {
            viewState.name.set(prefilledFields?.name.orEmpty())
        }
        // Права на каталог проверяются при открытии карточки: от них зависят экраны, которые она открывает.
        disposables.add(
            Single.fromCallable(dataSource.catalogDataService::checkCatalogPermission)
                .subscribeOn(Schedulers.io())
                .subscribe(catalogScopeChecker::update) { statsFeature?.onAction(PERMISSION_ERROR_ACTION) }
        )
        // Результаты экранов каталога принадлежат карточке, которая их открыла: у нее открыт экран поверх.
        disposables.add(
            externalNavigationEvents.observable
                .filter { isSecondPlan.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onScreenResult)
        )
    }

    /** Сохранить в номенклатуре коды или упаковки, измененные на экране каталога. */
    private fun onScreenResult(event: Any) {
        // Events that arrive before any item is loaded are dropped, so a screen result never
        // creates a new item.
        val current = nomenclature.get() ?: return
        when {
            // Codes are always written back. Packs are written only when the list differs from the
            // loaded one, so an unchanged list sends no request.
            event is OnChangedCodes -> change({ service, it ->
                service.updateNomenclatureRx(it.uuid, it.parent, codesModel = event.codesModel)
            })
            event is OnChangedPacksList && event.packList != current.packsList -> change({ service, it ->
                service.updateNomenclatureRx(it.uuid, it.parent, packsList = event.packList)
            })
        }
    }

    /** Загрузить номенклатуру [uuid]; пока идет загрузка, виден прогресс, неизвестная - заглушка вместо карточки. */
    private fun load(uuid: UUID) {
        // Progress is switched on before subscribing; doFinally switches it off after success,
        // error, empty completion or disposal.
        viewState.showProgressBar.set(true)
        disposables.add(
            dataSource.fetchNomenclature(uuid, currentWarehouseProvider.getCurrentWarehouseId(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState.showProgressBar.set(false) }
                .subscribe(::showNomenclature, {
                    // A failed load is reported to statistics and replaced by an error stub with
                    // the exception message. A source that completes without an item shows the
                    // empty stub instead.
                    statsFeature?.onAction(LOAD_ERROR_ACTION)
                    showStub(ViewModelArch.EmptyData.Error(it.message))
                }, { showStub(ViewModelArch.EmptyData.Empty) })
        )
    }

    /**
     * Hides the body and the edit button so the stub is the only content; no method in this class
     * shows them again.
     */
    private fun showStub(stub: ViewModelArch.EmptyData) {
        viewState.showStub.set(stub)
        viewState.showBody.set(false)
        viewState.showBtnEdit.set(false)
    }

    override fun save() {
        // The name is trimmed before it is checked, so a name of only spaces sets nameInputError
        // and sends nothing. The trimmed name is what gets saved.
        val name = viewState.name.get().orEmpty().trim()
        viewState.nameInputError.set(name.isEmpty())
        if (name.isEmpty()) return
        // Описание хранится разметкой: меняется, только если его текст изменили.
        val description = bodyViewState.inputDescription.get().takeIf { it != bodyViewState.description.get().toString() }
        val shortName = viewState.shortName.get()
        // onSaved runs before showNomenclature in change, so edit mode is already off when the
        // saved item arrives. As a result, the saved name, short name and description are copied
        // back into the fields.
        change({ service, it -> service.updateNomenclatureRx(it.uuid, it.parent, name, description, shortName = shortName) }) {
            viewState.setChangeMode(false)
            if (closeAfterSave) closeEvents.onNext(Unit)
        }
    }

    /**
     * The change methods below only choose which fields to pass. Creating a new item, progress and
     * error reporting all come from change.
     */
    override fun changeVatRate(vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) = change({ service, it ->
        service.updateNomenclatureRx(it.uuid, it.parent, vatRate = vatRate, envdNotApplicable = isServiceUsn, excisableProducts = isAlcoholic)
    })

    override fun changeType(result: NomenclatureTypeResult) {
        // A result without a type id is ignored; the Int id is widened to Long for the service.
        val typeId = result.typeId ?: return
        change({ service, it -> service.updateNomenclatureRx(it.uuid, it.parent, nomTypeId = typeId.toLong()) })
    }

    /**
     * Changing the category passes the selected folder uuid where the other updates pass the
     * current parent; a null uuid is passed as is.
     */
    override fun changeCategory(result: CategoryResult) = change({ service, it -> service.updateNomenclatureRx(it.uuid, result.uuid) })

    /**
     * A null group is still wrapped in a value object and sent to the service.
     */
    override fun changeMarkedProductionGroup(group: MarkedProductionGroup?) = change({ service, it ->
        service.updateNomenclatureRx(it.uuid, it.parent, markedProductionGroup = CatalogDataService.MarkedProductionGroupValue(group))
    })

    override fun changeMarkedProductionType(type: MarkedProductionType?) = change({ service, it ->
        service.updateNomenclatureRx(it.uuid, it.parent, markedProductionType = CatalogDataService.MarkedProductionTypeValue(type))
    })

    /**
     * With no loaded item there is nothing to delete, so the call is ignored. runBlocking runs the
     * suspending remove on the io thread. If the service refuses, its user messages are joined
     * line by line into one error; on success the screen closes.
     */
    override fun remove() {
        val uuid = nomenclature.get()?.uuid ?: return
        disposables.add(
            Single.fromCallable { runBlocking { dataSource.catalogDataService.remove(uuid) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.result) closeEvents.onNext(Unit) else errorMessages.onNext(result.notDelUserMsg.joinToString("\n"))
                }, { errorMessages.onNext(it.message.orEmpty()) })
        )
    }

    /**
     * Изменить номенклатуру [update] в сервисе каталога (новую - сначала создать в папке карточки) и показать
     * сохраненную; после - [onSaved].
     */
    private fun change(
        update: (CatalogDataService, Nomenclature) -> Single<Nomenclature>,
        onSaved: () -> Unit = {}
    ) {
        // current is read when change is called. If it is null, the callable creates an empty item
        // in nomenclatureParentUUID on the io thread, and update is applied to that new item.
        val service = dataSource.catalogDataService
        val current = nomenclature.get()
        viewState.showProgressBar.set(true)
        disposables.add(
            Single.fromCallable { current ?: runBlocking { service.createNomenclature(nomenclatureParentUUID) } }
                .flatMap { update(service, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState.showProgressBar.set(false) }
                .subscribe({
                    onSaved()
                    showNomenclature(it)
                }, { errorMessages.onNext(it.message.orEmpty()) })
        )
    }

    private fun showNomenclature(loaded: Nomenclature) {
        // The item is stored first so later changes and screen results work on it. The remove
        // button appears once any item exists, including one that was just created.
        nomenclature.set(loaded)
        viewState.showBtnRemove.set(true)
        // Вводимые поля не затираются, пока их редактируют.
        if (!viewState.changeMode.get()) {
            // These fields are overwritten only outside edit mode, so a background refresh cannot
            // erase what the user is typing.
            viewState.name.set(loaded.name)
            viewState.shortName.set(loaded.shortName.orEmpty())
            bodyViewState.setDescription(loaded.description?.let(jsonRichTextConverter::convert))
        }
        // A null price gives an empty string, which the view state treats as "no price"; otherwise
        // the formatted sum is followed by the currency sign.
        viewState.price.set(loaded.price?.let { TextFormatUtils.formatSum(it) + loaded.currencySign }.orEmpty())
        // Each crumb's id is its position in the path, so the first folder gets id "0".
        viewState.breadCrumbs.set(loaded.breadCrumbs.mapIndexed { index, name -> BreadCrumb(index.toString(), name) })
        // Images without a full URL are skipped.
        viewState.imageUrlList.set(loaded.imagesList.orEmpty().mapNotNull { it.fullUrl })
        // Описание и способ приготовления хранятся JSON разметкой форматированного текста.
        bodyViewState.setProdInfo(
            loaded.prodInfoCookingTime?.toInt(),
            loaded.prodInfoDescription?.let(jsonRichTextConverter::convert)
        )
        bodyViewState.nomenclatureParams.set(params(loaded))
    }

    /**
     * Строки параметров: атрибуты (группа - заголовком и своими строками), выход и калорийность; выход - под
     * калорийностью, если так настроено приложением, иначе над ней.
     */
    private fun params(loaded: Nomenclature): List<NomAttributesVm> {
        // Example: one text attribute, a group of two, an output weight, a main calorific value
        // and one other calorific entry. With the weight above, the rows are: text, group header,
        // two sub rows, weight, calorific header, calorific item.
        val rows = ArrayList<NomAttributesVm>()
        loaded.info.orEmpty().forEach { rows.addAttribute(it, false) }
        // Without addProps, only the attribute rows are returned.
        val props = loaded.addProps ?: return rows
        val weight = props.outputWeight?.let { NomAttributesVm.Text(ParcelableSbisString.Res(R.string.catalog_card_output_weight), it) }
        val weightBelow = CatalogCardPlugin.customizationOptions.needShowOutputWeightBelowCalorific
        if (!weightBelow) weight?.let(rows::add)
        // The main calorific value becomes the header. Entries equal to it, and entries without a
        // value, are left out of the items, which is why the !! below holds.
        props.calorific?.value?.let { rows.add(NomAttributesVm.CalorificHeader(TextFormatUtils.formatDigits(it))) }
        props.calorificList.filter { it != props.calorific && it.value != null }.forEach {
            rows.add(NomAttributesVm.CalorificItem(ParcelableSbisString.Value(it.label.orEmpty()), TextFormatUtils.formatDigits(it.value!!)))
        }
        if (weightBelow) weight?.let(rows::add)
        return rows
    }

    /**
     * Groups recurse with isSubItem true, so their children become sub rows. A nested group still
     * adds its own header row, and an attribute without a value adds nothing.
     */
    private fun MutableList<NomAttributesVm>.addAttribute(attribute: NomenclatureAttributes, isSubItem: Boolean) {
        val name = ParcelableSbisString.Value(attribute.name.orEmpty())
        when (val value = attribute.value) {
            is AttributesValue.Text -> add(NomAttributesVm.Text(name, value.value, isSubItem = isSubItem))
            is AttributesValue.ListText -> add(NomAttributesVm.Text(name, value.value, isSubItem = isSubItem))
            // Число приходит уже отформатированным.
            is AttributesValue.Number -> add(NomAttributesVm.Text(name, value.value, isSubItem = isSubItem))
            is AttributesValue.RichText -> add(NomAttributesVm.RichText(name, value.value, isSubItem))
            is AttributesValue.Logical -> add(NomAttributesVm.Logical(name, value.value, isSubItem))
            is AttributesValue.Group -> {
                add(NomAttributesVm.Group(attribute.name.orEmpty()))
                value.value.forEach { addAttribute(it, true) }
            }
            null -> Unit
        }
    }

    override fun onChangedVisibilityPlan(isSecondPlan: Boolean) {
        this.isSecondPlan.set(isSecondPlan)
    }

    override fun consumeBarcode(barcode: String?) {
        // Отмена сканирования не стирает уже введённый штрихкод.
        if (!barcode.isNullOrEmpty()) scannedBarcode.set(barcode)
    }

    /**
     * Disposing cancels requests still running; their doFinally still resets the progress flag.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    private companion object {
        /**
         * Action names sent to statistics when the card fails to load and when the permission
         * check fails.
         */
        const val LOAD_ERROR_ACTION = "nomenclature_card_load_error"
        const val PERMISSION_ERROR_ACTION = "nomenclature_card_permission_error"
    }
}
