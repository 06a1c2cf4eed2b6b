/*
 * Creates a new SelectionSearchViewModel for any requested class, without reading modelClass.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика [SelectionSearchViewModel].
 */
class SelectionSearchViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectionSearchViewModel() as T
}
