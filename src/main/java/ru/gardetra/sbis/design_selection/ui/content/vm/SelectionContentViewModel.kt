/*
 * Ties one content screen to the shared selection state. The constructor wires three inputs: the
 * search query, item clicks and selection-change events, and onCleared unwires the same three. A
 * click is applied through the strategy helper, and the result is then republished from the
 * interactor. A selection change from elsewhere is posted and reloads the list. selectedItems
 * starts from the interactor's list at construction, so a new screen shows the current selection
 * before any event arrives.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel

/**
 * Вью-модель экрана содержимого выбора (корня или папки [folderItem]): список ищет по строке
 * из [searchVM], нажатия из [itemClickListener] решает [selectionHelper], после изменения выбора
 * список перезапрашивается.
 */
class SelectionContentViewModel<ITEM : SelectionItem>(
    private val searchVM: SelectionSearchViewModel,
    private val interactor: SelectionInteractor<ITEM>,
    val listComponent: SelectionListComponent,
    private val selectionHelper: SelectionStrategyHelper<ITEM>,
    private val itemClickListener: SelectionItemClickListener<ITEM>,
    val folderItem: SelectionFolderItem?,
    config: SelectionConfig
) : ViewModel() {

    private val mutableSelectedItems = MutableLiveData(interactor.selectedItems)
    /**
     * The search view model starts with an empty string, and observeForever delivers the current
     * value at once, so a new screen first calls search("").
     */
    private val queryObserver = Observer<String> { listComponent.search(it) }

    /** Выбранные элементы. */
    val selectedItems: LiveData<List<ITEM>> = mutableSelectedItems

    /** Сколько элементов можно выбрать. */
    val maxSelectedCount: Int = config.maxSelectedCount

    /** Заголовок экрана: название папки, у корня - null. */
    val title: String?
        get() = folderItem?.title

    init {
        // The click listener holds a single callback, so the view model registered last receives
        // the clicks.
        itemClickListener.setListener(::onItemClicked)
        interactor.setOnSelectionChanged {
            // postValue lets this callback run on any thread, and the value reaches observers
            // later on the main thread. reload(), by contrast, runs right away.
            mutableSelectedItems.postValue(interactor.selectedItems)
            listComponent.reload()
        }
        // observeForever ignores lifecycles and must be called on the main thread. The search view
        // model lives with the activity, so without the removal in onCleared it would keep this
        // view model reachable.
        searchVM.query.observeForever(queryObserver)
    }

    /** Нажатие на элемент [item]. */
    fun onItemClicked(item: ITEM) {
        selectionHelper.onItemClick(item, interactor)
        // The value is set synchronously on the main thread, so active observers see the new
        // selection before this method returns.
        mutableSelectedItems.value = interactor.selectedItems
    }

    override fun onCleared() {
        searchVM.query.removeObserver(queryObserver)
        itemClickListener.setListener(null)
        interactor.setOnSelectionChanged(null)
    }
}
