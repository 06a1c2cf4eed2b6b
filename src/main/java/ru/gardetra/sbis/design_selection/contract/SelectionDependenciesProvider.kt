package ru.gardetra.sbis.design_selection.contract

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Зависимости меню выбора, которые даёт использующий его модуль.
 */
interface SelectionDependenciesProvider {

    /** Источник элементов. */
    fun getLoader(): MultiSelectionLoader<out SelectorItemModel>

    /** Выбор завершён элементами [items]. */
    fun onSelectionComplete(items: List<SelectorItemModel>)

    /** Меню закрыто без выбора. */
    fun onSelectionCancelled()
}
