/*
 * Loads nomenclature types through TypeDataService and exposes them, along with the user's choice,
 * as LiveData. Construction starts an unfiltered load. Each onSearch cancels the previous request,
 * runs the new one on the io scheduler and delivers it on the main thread. onSelect only sets
 * selected, which the fragment turns into a result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.domain.TypeDataService

/**
 * ViewModel списка видов номенклатуры: загрузка, поиск и выбор.
 */
internal class NomenclatureTypeListViewModel(
    private val typeDataService: TypeDataService
) : ViewModel(), TypeListViewModelContract {

    override val types = MutableLiveData<List<NomenclatureTypeModel>>(emptyList())
    override val selected = MutableLiveData<NomenclatureTypeModel?>()
    /**
     * The current request, kept so a newer search or onCleared can dispose it.
     */
    private var loading: Disposable? = null

    init {
        onSearch(null)
    }

    override fun onSearch(text: String?) {
        // Disposing first keeps a slow earlier query from overwriting the results of a newer one.
        loading?.dispose()
        // A failed load shows an empty list rather than leaving the old results.
        loading = typeDataService.getTypes(text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ types.value = it }, { types.value = emptyList() })
    }

    override fun onSelect(type: NomenclatureTypeModel) {
        selected.value = type
    }

    override fun onCleared() {
        // Stops a pending load once the owner's store is cleared.
        loading?.dispose()
        super.onCleared()
    }
}
