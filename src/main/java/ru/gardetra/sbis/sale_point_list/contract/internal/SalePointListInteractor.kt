package ru.gardetra.sbis.sale_point_list.contract.internal

import ru.obnera.models.model.sale_point_info.SalePointInfo
import java.util.UUID

/**
 * Данные экрана списка точек продаж.
 */
interface SalePointListInteractor {

    /** Точки продаж компании [companyUuid]. */
    fun getSalePoints(companyUuid: UUID): List<SalePointInfo>
}
