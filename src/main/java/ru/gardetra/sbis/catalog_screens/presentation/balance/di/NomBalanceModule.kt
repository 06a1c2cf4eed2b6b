/*
 * Provides the balance screen's view model from a ViewModelProvider scoped to the fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel

/**
 * Модуль ДИ экрана остатков: ViewModel живет в хранилище фрагмента.
 */
@Module
class NomBalanceModule {

    /**
     * The factory is used only when the fragment's store has no NomBalanceViewModel yet; later
     * calls return the stored instance.
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: NomCodesCodesViewModelFactory
    ): NomBalanceContract.ViewModel =
        ViewModelProvider(fragment, factory)[NomBalanceViewModel::class.java]
}
