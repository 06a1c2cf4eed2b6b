/*
 * Fetches a company's sale points by wrapping its identifier in a SalePointFilter and passing it
 * to the company command provider, with no caching or reshaping here.
 */
package ru.gardetra.sbis.sale_point_list.contract.internal

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import java.util.UUID

/**
 * Данные списка точек продаж из команд модуля компаний.
 */
internal class SalePointListInteractorImpl(
    private val companyCommandProvider: CompanyCommandProvider
) : SalePointListInteractor {

    override fun getSalePoints(companyUuid: UUID): List<SalePointInfo> =
        companyCommandProvider.getSalePoints(SalePointFilter(companyUuid))
}
