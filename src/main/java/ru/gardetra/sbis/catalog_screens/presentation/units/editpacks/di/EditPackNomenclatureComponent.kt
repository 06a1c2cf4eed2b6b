/*
 * Subcomponent for the pack editor. Its factory binds the ViewModel store owner, the units screen
 * store, the base pack list and the pack being edited (null for a new one). The two inject
 * overloads serve the side-panel and dialog fragments. EditPackForm.component creates it from the
 * fragment's arguments and its parent fragment's store.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ диалога упаковки.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [EditPackNomenclatureComponentModule::class])
internal interface EditPackNomenclatureComponent {

    fun inject(editPackNomenclatureContainerFragment: EditPackNomenclatureContainerFragment)

    fun inject(editPackNomenclatureDialogFragment: EditPackNomenclatureDialogFragment)

    /** Фабрика компонента. */
    @Subcomponent.Factory
    interface Factory {
        // The owner decides whose store keeps the view model; EditPackForm passes the fragment
        // itself.
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance unitsNomenclatureStore: UnitsNomenclatureStore,
            @BindsInstance basePacksList: List<Packs>,
            @BindsInstance editablePacks: Packs?
        ): EditPackNomenclatureComponent
    }
}
