/*
 * Dagger subcomponent that injects both the group choice dialog and the retail group choice
 * screen. Its factory binds the calling ViewModelStoreOwner and the nullable preselected group,
 * which the module and the view model factory then take from the graph.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ выбора группы маркированной продукции.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [MarkedProductionGroupChoiceComponentModule::class])
interface MarkedProductionGroupChoiceComponent {

    fun inject(markedProductionGroupChoiceFragment: MarkedProductionGroupChoiceFragment)

    fun inject(markedProductionGroupChoiceRetailFragment: MarkedProductionGroupChoiceRetailFragment)

    /** Фабрика компонента. */
    @Subcomponent.Factory
    interface Factory {
        // Each fragment passes itself as the owner, so its view model lives in that fragment's
        // store. A null group means no row starts checked.
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance choicedMarkedProductionGroup: MarkedProductionGroup?
        ): MarkedProductionGroupChoiceComponent
    }
}
