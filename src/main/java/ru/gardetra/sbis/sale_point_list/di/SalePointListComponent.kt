package ru.gardetra.sbis.sale_point_list.di

import ru.obnera.domain.company.CompanyCommandProvider

/**
 * DI-граф модуля списка точек продаж, один на приложение.
 */
interface SalePointListComponent {

    fun getCompanyCommandProvider(): CompanyCommandProvider

    interface Factory {
        fun create(getCompanyCommandProvider: CompanyCommandProvider): SalePointListComponent
    }
}
