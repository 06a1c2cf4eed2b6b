package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory

/**
 * Модуль строки поиска: одна вью-модель поиска на активность, общая для экранов всех папок.
 */
class SelectionContentSearchModule {

    /** @SelfDocumented */
    fun provideViewModelFactory(): SelectionSearchViewModelFactory = SelectionSearchViewModelFactory()

    /** @SelfDocumented */
    fun provideSearchViewModel(fragment: Fragment, factory: SelectionSearchViewModelFactory): SelectionSearchViewModel =
        ViewModelProvider(fragment.requireActivity(), factory)[SelectionSearchViewModel::class.java]
}
