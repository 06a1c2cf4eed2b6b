/*
 * Holds the menu items the user may see. setMenuItems runs the given list through the interactor's
 * filter and stores the result, which is published through a read-only state flow that starts as
 * an empty list.
 */
package ru.gardetra.sbis.main_screen.widget.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.main_screen.widget.interactor.MainScreenWidgetInteractor
import ru.gardetra.sbis.main_screen_decl.env.MenuItem

/**
 * Модель главного экрана: видимые пункты меню.
 */
class MainScreenWidgetViewModel(private val interactor: MainScreenWidgetInteractor) : ViewModel() {

    private val visible = MutableStateFlow<List<MenuItem>>(emptyList())

    /** Пункты меню, доступные пользователю. */
    val visibleItems: StateFlow<List<MenuItem>> get() = visible

    fun setMenuItems(items: List<MenuItem>) {
        // The state flow does not emit again if the new list equals the current one.
        visible.value = interactor.availableItems(items)
    }
}
