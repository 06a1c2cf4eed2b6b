/*
 * Builds the main-screen view model for a ViewModelProvider by passing the widget's
 * permissionChecker into a new MainScreenWidgetInteractor; any other requested class is rejected.
 */
package ru.gardetra.sbis.main_screen.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.main_screen.widget.interactor.MainScreenWidgetInteractor
import ru.gardetra.sbis.main_screen.widget.viewmodel.MainScreenWidgetViewModel

/**
 * Фабрика создания [ViewModel] для главного экрана.
 *
 * @property widget главный экран
 */
internal class MainScreenWidgetViewModelFactory(
    private val widget: MainScreenWidget
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MainScreenWidgetViewModel or any of its supertypes, such as ViewModel itself, so
        // the unchecked cast below holds; any other class throws.
        if (!modelClass.isAssignableFrom(MainScreenWidgetViewModel::class.java)) {
            throw IllegalArgumentException("Unknown $modelClass")
        }
        @Suppress("UNCHECKED_CAST")
        return MainScreenWidgetViewModel(MainScreenWidgetInteractor(widget.permissionChecker)) as T
    }
}
