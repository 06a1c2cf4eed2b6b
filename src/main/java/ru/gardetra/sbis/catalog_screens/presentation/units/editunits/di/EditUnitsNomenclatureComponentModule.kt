/*
 * Provides the form's ViewModel contract by asking ViewModelProvider for
 * EditUnitsNomenclatureViewModel in the bound store owner.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewmodel.EditUnitsNomenclatureViewModel

/**
 * Модуль ДИ диалога единицы.
 */
@Module
class EditUnitsNomenclatureComponentModule {

    /**
     * A second injection into the same owner gets the instance already stored there, and the
     * factory runs only when the store has none.
     */
    @Provides
    fun provideViewModel(storeOwner: ViewModelStoreOwner, factory: EditUnitsNomenclatureViewModelFactory): EditUnitsNomenclatureContract.ViewModel =
        ViewModelProvider(storeOwner, factory)[EditUnitsNomenclatureViewModel::class.java]
}
