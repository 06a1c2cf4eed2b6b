/*
 * Subcomponent for the type list. Its builder takes the hosting Fragment as a bound instance, and
 * the two inject overloads fill the default and retail fragments. The bound fragment is what
 * TypeListComponentModule passes to ViewModelProvider, so the view model lives in that fragment's
 * store.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentRetail
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ списка видов номенклатуры.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [TypeListComponentModule::class])
interface TypeListComponent {

    fun inject(typeListFragment: TypeListFragmentDefault)

    fun inject(typeListFragment: TypeListFragmentRetail)

    /** Сборщик компонента. */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        fun build(): TypeListComponent
    }
}
