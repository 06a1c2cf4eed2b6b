/*
 * Subcomponent that injects NomCodesFragment; its builder takes the fragment, the change flag, the
 * codes model and the nomenclature name, which become graph values for NomCodesModule and the
 * ViewModel factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ экрана кодов [NomCodesFragment].
 */
@PerFeaturLayerScope
@Subcomponent(modules = [NomCodesModule::class])
interface NomCodesComponent {

    fun inject(nomCodesFragment: NomCodesFragment)

    /** Сборщик компонента. */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun changeMode(changeMode: Boolean): Builder

        @BindsInstance
        fun codesModel(codesModel: CodesModel): Builder

        // A null name is accepted as a binding; the fragment passes whatever its arguments hold.
        @BindsInstance
        fun nomenclatureName(nomenclatureName: String?): Builder

        fun build(): NomCodesComponent
    }
}
