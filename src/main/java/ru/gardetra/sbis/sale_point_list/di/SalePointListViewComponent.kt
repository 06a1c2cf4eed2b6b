/*
 * DI graph for one sale-point screen. Its factory takes the app-wide module graph plus per-screen
 * objects (activity access, click relay, host view model, params), and the graph then fills the
 * fields of the fragment or view.
 */
package ru.gardetra.sbis.sale_point_list.di

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel

/**
 * DI-граф экрана списка точек продаж, один на экран.
 */
interface SalePointListViewComponent {

    fun inject(salePointListView: SalePointListView)

    fun inject(fragment: SalePointListFragment)

    interface Factory {
        // The fragment builds this graph in onCreate and injects itself right away.
        fun create(
            salePointListComponent: SalePointListComponent,
            androidComponent: AndroidComponent,
            clicksWrapper: ClicksWrapper,
            hostViewModel: OrderFlowHostViewModel,
            params: SalePointSelectionParams
        ): SalePointListViewComponent
    }
}
