package ru.gardetra.sbis.sale_point_list.di

import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView

/**
 * Создаёт контроллер списка точек продаж для вида [SalePointListView] экрана.
 */
interface SalePointListInjector {

    fun inject(view: SalePointListView, lifecycle: Lifecycle): SalePointListController
}
