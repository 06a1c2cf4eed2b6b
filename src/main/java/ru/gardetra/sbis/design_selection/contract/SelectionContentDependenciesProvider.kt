package ru.gardetra.sbis.design_selection.contract

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory

/**
 * Зависимости экрана выбора со списками папок, которые даёт использующий его модуль.
 */
interface SelectionContentDependenciesProvider {

    /** Обёртка контроллера выбора папки [folder] (null - корень) с настройками [config]. */
    fun createController(
        config: SelectionConfig,
        folder: SelectionFolderItem?
    ): SelectionControllerWrapper<*, *, *, *, *, *, out SelectionItem>

    /** Фабрика фильтров списка. */
    fun getFilterFactory(): SelectionFilterFactory<Any, SelectionItemId>

    /** Ячейки элементов списка. */
    fun getItemsCustomization(): SelectableItemsCustomization<SelectionItem>

    /** Выбор завершён элементами [items]. */
    fun onSelectionComplete(items: List<SelectionItem>)

    /** Экран закрыт без выбора. */
    fun onSelectionCancelled()
}
