/*
 * Dagger subcomponent that builds the object graph for the unit form. Its factory binds three
 * instances: the unit being edited (null for a new one), the units already chosen and the
 * ViewModel store owner. The graph injects either the container fragment or the dialog fragment,
 * and both host the same form.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ диалога единицы.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [EditUnitsNomenclatureComponentModule::class])
interface EditUnitsNomenclatureComponent {

    fun inject(editUnitsNomenclatureContainerFragment: EditUnitsNomenclatureContainerFragment)

    fun inject(editUnitsNomenclatureDialogFragment: EditUnitsNomenclatureDialogFragment)

    /** Фабрика компонента. */
    @Subcomponent.Factory
    interface Factory {
        // The store owner decides whose ViewModelStore keeps the form's ViewModel, and
        // EditUnitsForm.component passes the hosting fragment itself.
        fun create(
            @BindsInstance editablePacks: Packs?,
            @BindsInstance exitsPacks: List<Packs.Pack>,
            @BindsInstance storeOwner: ViewModelStoreOwner
        ): EditUnitsNomenclatureComponent
    }
}
