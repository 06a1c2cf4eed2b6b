package ru.gardetra.sbis.sale_point_selection.di

import ru.gardetra.sbis.sale_point_selection.contract.SalePointSelectionDependency

/**
 * DI-граф модуля выбора точки продаж, один на приложение.
 */
interface SalePointSelectionComponent {

    fun getDependency(): SalePointSelectionDependency

    interface Factory {
        fun create(dependency: SalePointSelectionDependency): SalePointSelectionComponent
    }
}
