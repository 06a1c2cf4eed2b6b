package ru.gardetra.sbis.design_selection.ui.main.router

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem

/**
 * Переходы экрана выбора.
 */
interface SelectionRouter {

    /** Показать содержимое папки [folder]. */
    fun openFolder(folder: SelectionFolderItem)

    /** Вернуться на шаг назад; false - возвращаться некуда. */
    fun back(): Boolean
}
