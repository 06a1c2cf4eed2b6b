/*
 * Wires one ViewModel under three types. provideViewModelImpl fetches UnitsNomenclatureViewModel
 * from the bound fragment's ViewModelStore, and the other two methods return that same object as
 * the screen contract and as the packs store.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel

/**
 * Модуль ДИ экрана единиц измерения: одна ViewModel фрагмента служит и контрактом экрана, и хранилищем упаковок.
 */
@Module
internal class UnitsNomenclatureDiModule {

    /**
     * The instance lives in the fragment's ViewModelStore, so the contract and the store injected
     * into the same fragment are one object and share state.
     */
    @Provides
    fun provideViewModelImpl(
        fragment: Fragment,
        viewModelFactoryRetail: UnitsNomenclatureVMFactory
    ): UnitsNomenclatureViewModel =
        ViewModelProvider(fragment, viewModelFactoryRetail)[UnitsNomenclatureViewModel::class.java]

    @Provides
    fun provideViewModel(viewModel: UnitsNomenclatureViewModel): UnitsNomenclatureContract.ViewModel = viewModel

    @Provides
    fun provideStore(viewModel: UnitsNomenclatureViewModel): UnitsNomenclatureStore = viewModel
}
