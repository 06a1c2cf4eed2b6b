/*
 * Builds SelectionContentViewModel from the arguments captured at construction, with the item type
 * fixed to SelectionItem. Every create() call makes a new view model from the same search view
 * model, interactor, list component, helper, listener, folder and config. View models made by one
 * factory therefore share those objects.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel

/**
 * Фабрика [SelectionContentViewModel].
 */
class SelectionContentViewModelFactory(
    private val searchVM: SelectionSearchViewModel,
    private val interactor: SelectionInteractor<SelectionItem>,
    private val listComponent: SelectionListComponent,
    private val selectionHelper: SelectionStrategyHelper<SelectionItem>,
    private val itemClickListener: SelectionItemClickListener<SelectionItem>,
    private val folderItem: SelectionFolderItem?,
    private val config: SelectionConfig
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so any request gets a SelectionContentViewModel. The unchecked
     * cast fails only where the caller uses the result as another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectionContentViewModel(
        searchVM, interactor, listComponent, selectionHelper, itemClickListener, folderItem, config
    ) as T
}
