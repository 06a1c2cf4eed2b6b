/*
 * Supplies view models to ViewModelProvider by asking an injected Provider for an instance.
 */
package ru.gardetra.sbis.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * [ViewModelProvider.Factory] фабрика для создания [ViewModel] через [Provider].
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
class ViewModelFactory<VIEW_MODEL : ViewModel> @Inject constructor(
    private val viewModel: Provider<VIEW_MODEL>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: each call returns the provider's object of the single injected type,
     * so this factory suits only that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        viewModel.get() as VIEW_MODEL
}
