package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ фрагмента для просмотра остатков [NomBalanceFragment], [NomBalanceFragmentRetail].
 */
@PerFeaturLayerScope
@Subcomponent(modules = [NomBalanceModule::class])
interface NomBalanceComponent {
    /**
     * Внедрить ДИ в [NomBalanceFragment].
     */
    fun inject(fragment: NomBalanceFragment)

    /**
     * Внедрить ДИ в [NomBalanceFragmentRetail].
     */
    fun inject(fragment: NomBalanceFragmentRetail)

    /**
     * Сборщик компонента.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Внедрить фрагмент.
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Внедрить uuid номенклатуры.
         */
        @BindsInstance
        fun nomUUID(@Named("NOMENCLATURE_UUID_KEY") uuid: UUID): Builder

        /**
         * Внедрить название номенклатуры.
         */
        @BindsInstance
        fun nomName(@Named("NOMENCLATURE_NAME_KEY") nomName: String): Builder

        /**
         * Внедрить единицы измерения номенклатуры.
         */
        @BindsInstance
        fun nomUnits(@Named("NOMENCLATURE_UNITS_KEY") nomUnits: String): Builder

        /**
         * Собрать компонент.
         */
        fun build(): NomBalanceComponent
    }
}
