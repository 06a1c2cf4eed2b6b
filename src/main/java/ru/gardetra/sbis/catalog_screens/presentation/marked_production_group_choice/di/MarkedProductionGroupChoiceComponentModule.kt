/*
 * Supplies a lazily opened controller and the group choice view model to the subcomponent.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog.generated.MarkedProductionController
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupChoiceViewModel

/**
 * Модуль ДИ выбора группы маркированной продукции.
 */
@Module
class MarkedProductionGroupChoiceComponentModule {

    /** Контроллер берется при первом обращении. */
    @Provides
    fun provideController(): Lazy<MarkedProductionController> = lazy { MarkedProductionController.instance() }

    /**
     * ViewModelProvider asks the factory for a new view model only when the bound owner's store
     * has none of this class. Later calls for the same owner return the stored one.
     */
    @Provides
    fun provideViewModel(
        owner: ViewModelStoreOwner,
        factory: MarkedProductionGroupChoiceViewModelFactory
    ): MarkedProductionGroupChoiceContract.ViewModel =
        ViewModelProvider(owner, factory)[MarkedProductionGroupChoiceViewModel::class.java]
}
