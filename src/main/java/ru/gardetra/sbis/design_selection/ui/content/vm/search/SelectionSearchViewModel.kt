package ru.gardetra.sbis.design_selection.ui.content.vm.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Строка поиска экрана выбора.
 */
class SelectionSearchViewModel : ViewModel() {

    private val mutableQuery = MutableLiveData("")

    /** Текущая строка поиска. */
    val query: LiveData<String> = mutableQuery

    /** Задать строку поиска [query]; повтор той же строки ничего не меняет. */
    fun setQuery(query: String) {
        if (mutableQuery.value != query) mutableQuery.value = query
    }

    /** Очистить строку поиска. */
    fun clear() = setQuery("")
}
