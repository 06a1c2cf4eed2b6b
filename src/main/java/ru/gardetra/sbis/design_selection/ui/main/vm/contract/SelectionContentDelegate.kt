package ru.gardetra.sbis.design_selection.ui.main.vm.contract

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Связь экрана содержимого с главным экраном выбора.
 */
interface SelectionContentDelegate<ITEM : SelectionItem> {

    /** Открыть содержимое папки [folder]. */
    fun openFolder(folder: SelectionFolderItem)

    /** Выбор изменился: выбраны [selectedItems]. */
    fun onSelectionChanged(selectedItems: List<ITEM>)

    /** Выбор завершён элементами [items]. */
    fun complete(items: List<ITEM>)
}
