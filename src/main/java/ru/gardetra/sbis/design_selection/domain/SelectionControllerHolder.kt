package ru.gardetra.sbis.design_selection.domain

import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/** Обёртка контроллера выбора без уточнения типов источника. */
typealias AnySelectionController = SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>

/**
 * Хранит обёртки контроллера выбора экрана: одна на папку, корень - без папки.
 *
 * @param createController создаёт обёртку для папки (null - корень)
 */
class SelectionControllerHolder(
    private val createController: (SelectionFolderItem?) -> SelectionControllerWrapper<*, *, *, *, *, *, out SelectionItem>
) {

    private val controllers = HashMap<Any?, AnySelectionController>()

    /** Обёртка контроллера для [folderItem]; для одной папки - всегда одна и та же. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getController(folderItem: SelectionFolderItem?): AnySelectionController =
        controllers.getOrPut(folderItem?.id) { createController(folderItem) as AnySelectionController }
}
