/*
 * Loads warehouse balances for one nomenclature item and turns them into screen state. A load runs
 * at creation, on every catalog refresh event and on every search change, and each new load
 * cancels the one in flight, so only the newest request can write to viewState. Results and errors
 * arrive on the main thread and set the list, totals, header and stub, while clicks from the
 * screen become navigation events.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract.ViewModel.ModuleNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData

/**
 * ViewModel экрана остатков номенклатуры [nomUUID] по складам.
 * Перечитывает остатки при поиске и при обновлении данных каталога.
 */
internal class NomBalanceViewModel(
    private val nomUUID: UUID,
    nomName: String,
    nomUnits: String,
    private val balanceDataService: WhrBalanceDataService,
    catalogDataService: CatalogDataService
) : ViewModel(), NomBalanceContract.ViewModel, NomBalanceViewStateListener {

    /**
     * The view model passes itself as the listener, so back and search clicks on the bound layout
     * land in onClickBack and onClickSearch.
     */
    override val viewState = NomBalanceViewState(nomName, nomUnits, this)
    override val navigation = MutableLiveData<ModuleNavigationEvent>()

    private val disposables = CompositeDisposable()
    private var loading: Disposable? = null
    private var searchText: String? = null

    init {
        // The empty error handler keeps a failing refresh stream away from RxJava's global error
        // handler; after such an error no further refreshes arrive.
        catalogDataService.getDataRefreshEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ load() }, { })
            .let(disposables::add)
        load()
    }

    override fun onSearch(text: String?) {
        searchText = text
        load()
    }

    override fun onClickBack() {
        navigation.value = ModuleNavigationEvent.BackPress
    }

    override fun onClickSearch() {
        navigation.value = ModuleNavigationEvent.OnClickSearch
    }

    private fun load() {
        // The query is captured here so the result is judged against the text that produced it,
        // not a later one.
        val text = searchText
        loading?.dispose()
        viewState.showProgressBar.set(true)
        loading = balanceDataService.getWhrBalance(nomUUID, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showBalance(it, text) }, { showError(it) })
            .also(disposables::add)
    }

    private fun showBalance(balances: List<WhrBalance>, text: String?) {
        // Сумма показывается, только если она известна хотя бы на одном складе.
        val visibleSum = balances.any { it.sum != null }
        viewState.visibleBalance.set(true)
        viewState.visibleSum.set(visibleSum)
        viewState.items.set(balances.map { WhrBalanceVm(it, text, true, visibleSum) })
        // Missing values count as zero: quantities 2.0, null and 3.5 give 5.5; with no known sum
        // anywhere the total sum is 0.0 and the sum column is hidden.
        viewState.balanceQuantity.set(balances.sumOf { it.quantity ?: 0.0 })
        viewState.balanceSum.set(balances.sumOf { it.sum ?: 0.0 })
        viewState.showHeader.set(balances.isNotEmpty())
        // Any rows hide the stub; no rows with a null or blank query show the empty stub; no rows
        // for a query such as "abc" show the search stub.
        viewState.showStub.set(
            when {
                balances.isNotEmpty() -> EmptyData.Hidden
                text.isNullOrBlank() -> EmptyData.Empty
                else -> EmptyData.Search
            }
        )
        viewState.showProgressBar.set(false)
    }

    private fun showError(error: Throwable) {
        viewState.items.set(emptyList())
        viewState.showHeader.set(false)
        viewState.showStub.set(EmptyData.Error(error.message))
        viewState.showProgressBar.set(false)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
