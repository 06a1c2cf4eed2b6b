/*
 * Per-screen graph for the catalog list. The builder binds the data parameters, the view
 * configuration and the host Fragment as instances, and CatalogDiModule uses that Fragment to keep
 * the list ViewModel in its store. All three must be set before build(); CatalogListFragment does
 * this in onAttach and then injects itself.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ экрана списка каталога.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [CatalogDiModule::class])
interface CatalogComponent {

    fun inject(fragment: BaseListFragment<CatalogContract.ViewModel>)

    fun routerNavigationEvent(): RouterNavigationEvent

    /**
     * May return null; CatalogListFragment then treats the barcode as unhandled and passes it to
     * the ViewModel.
     */
    fun barcodeReceiveHandler(): BarcodeReceiveHandler?

    /** Сборщик компонента. */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun dataParams(params: CatalogFeature.CatalogListDataParams): Builder

        @BindsInstance
        fun viewParams(config: CatalogFeature.CatalogListViewConfig): Builder

        @BindsInstance
        fun with(fragment: Fragment): Builder

        fun build(): CatalogComponent
    }
}
