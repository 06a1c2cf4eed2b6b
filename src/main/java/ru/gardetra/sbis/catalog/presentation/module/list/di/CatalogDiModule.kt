package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.viewmodel.CatalogViewModel

/**
 * Модуль ДИ экрана списка каталога.
 */
@Module
class CatalogDiModule {

    /** ViewModel живёт в хранилище фрагмента [fragment]. */
    @Provides
    fun provideCatalogViewModel(fragment: Fragment, catalogVMFactory: CatalogVMFactory): CatalogContract.ViewModel =
        ViewModelProvider(fragment, catalogVMFactory)[CatalogViewModel::class.java]
}
