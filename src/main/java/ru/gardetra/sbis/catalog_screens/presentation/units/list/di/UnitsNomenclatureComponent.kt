/*
 * Dagger subcomponent for the units screen. Its builder binds the host fragment and the screen's
 * init params, and the graph injects either the default or the retail fragment. The bound Fragment
 * is also the store owner where the module keeps the screen's ViewModel.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ экрана единиц измерения.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [UnitsNomenclatureDiModule::class])
internal interface UnitsNomenclatureComponent {

    fun inject(unitsNomenclatureFragment: UnitsNomenclatureFragmentDefault)

    fun inject(unitsNomenclatureFragmentRetail: UnitsNomenclatureFragmentRetail)

    /** Сборщик компонента. */
    @Subcomponent.Builder
    interface Builder {
        // Both bound instances must be set before build, because a Dagger builder fails at build
        // when a bound instance is missing.
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        @BindsInstance
        fun initParams(initParams: UnitsNomenclatureInitParams): Builder

        fun build(): UnitsNomenclatureComponent
    }
}
