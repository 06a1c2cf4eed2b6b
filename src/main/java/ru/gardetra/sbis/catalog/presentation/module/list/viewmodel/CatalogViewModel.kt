/*
 * Loads the items of the folder given by dataParams from the list data source and keeps the latest
 * list for the view. Every reload signal starts a new fetch through switchMapSingle, which drops a
 * fetch still in flight. A failed fetch reports a message and re-emits the current list. Refresh
 * events from the source become reload signals or error messages, and barcodes and item clicks go
 * to the navigation bus.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * ViewModel списка каталога: содержимое папки из источника, перезагрузка по его событиям, ошибки, штрихкоды и переходы.
 */
class CatalogViewModel(
    private val routerModule: RouterNavigationEvent,
    private val resources: ResourceProvider,
    private val networkUtils: AlternativeNetworkUtils,
    private val catalogListDataSource: CatalogListDataSource,
    override val dataParams: CatalogFeature.CatalogListDataParams,
    private val barcodeFeature: BarcodeFeature?,
    private val errorMessage: CatalogErrorMessageProvider,
    private val loginInterface: LoginInterface,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val userSettings: CatalogUserSettingsDataService,
    override val viewConfig: CatalogFeature.CatalogListViewConfig
) : ViewModel(), CatalogContract.ViewModel {

    /**
     * Emits nothing on subscribe, so only signals sent after the init chain subscribes trigger a
     * fetch. The view sees the same signals through reloadEvents, but not the initial load from
     * startWith.
     */
    private val reload = PublishSubject.create<Unit>()
    private val errors = PublishSubject.create<String>()
    /**
     * Replays the last list to each new subscriber. It holds no value until the first fetch ends,
     * which is why the fallback below uses orEmpty.
     */
    private val itemList = BehaviorSubject.create<List<CatalogItemData>>()
    private val subscriptions = CompositeDisposable()

    init {
        // startWith runs the first fetch at construction. Errors are handled inside the Single, so
        // the outer stream never fails and later reloads keep working. If the first fetch fails,
        // the view gets the message and an empty list.
        subscriptions.add(reload.startWith(Unit).switchMapSingle {
            catalogListDataSource.fetchItemList(dataParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errors.onNext(errorMessage.getErrorMessage(it)) }
                .onErrorReturn { itemList.value.orEmpty() }
        }.subscribe(itemList::onNext))
    }

    /**
     * Declared after init, so this initializer runs once the fetch chain already listens on
     * reload. If the source stream itself fails, the message is shown and no further refresh
     * events arrive.
     */
    private val subscription = catalogListDataSource.getDataRefreshEvents().subscribe({ event ->
        when (event) {
            is CatalogListDataSource.DataRefreshEvent.Error -> errors.onNext(errorMessage.getErrorMessage(event.error))
            is CatalogListDataSource.DataRefreshEvent.Refresh -> if (event.isStopped) reload.onNext(Unit)
            is CatalogListDataSource.DataRefreshEvent.RefreshHierarchy -> {
                val parent = dataParams.parentUuid
                // A null parentIds counts as a match. For parent A, parentIds [B] reloads only
                // when isFull, while [A, B] or null reloads.
                if (event.isFull || parent == null || event.parentIds?.contains(parent) != false) reload.onNext(Unit)
            }
            CatalogListDataSource.DataRefreshEvent.DependRefresh -> reload.onNext(Unit)
            CatalogListDataSource.DataRefreshEvent.Unknown -> Unit
        }
    }, { errors.onNext(errorMessage.getErrorMessage(it)) })

    override val reloadEvents: Observable<Unit>
        get() = reload

    override val items: Observable<List<CatalogItemData>>
        get() = itemList

    override val errorMessages: Observable<String>
        get() = errors

    override fun onBarcodeScanned(barcode: String) {
        // A scan of " 123 " is sent as "123". Blank scans are dropped, and so are all scans when
        // viewConfig turns barcode scanning off.
        if (!viewConfig.scanBarcodeEnabled || barcode.isBlank()) return
        externalNavigationEvents.sendNavigationEvent(BarcodeSearch(barcode.trim()))
    }

    override fun onItemClick(item: Any) = externalNavigationEvents.sendNavigationEvent(item)

    override fun onCleared() {
        subscription.dispose()
        // Disposing the outer chain also cancels a fetch still in flight.
        subscriptions.dispose()
        super.onCleared()
    }

    /** Событие: найти в каталоге номенклатуру по штрихкоду [barcode]. */
    data class BarcodeSearch(val barcode: String)
}
