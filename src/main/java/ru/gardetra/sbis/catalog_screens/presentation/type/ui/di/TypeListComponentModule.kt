/*
 * Supplies the type list graph: a new TypeDataServiceImpl for each request, and the view model,
 * fetched through ViewModelProvider with the bound fragment as owner and the injected factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.domain.TypeDataService
import ru.gardetra.sbis.catalog_screens.domain.TypeDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.NomenclatureTypeListViewModel
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract

/**
 * Модуль ДИ списка видов номенклатуры.
 */
@Module
class TypeListComponentModule {

    @Provides
    fun provideTypeDataService(): TypeDataService = TypeDataServiceImpl()

    @Provides
    fun provideViewModel(fragment: Fragment, factory: NomenclatureTypeListViewModelFactory): TypeListViewModelContract =
        ViewModelProvider(fragment, factory)[NomenclatureTypeListViewModel::class.java]
}
