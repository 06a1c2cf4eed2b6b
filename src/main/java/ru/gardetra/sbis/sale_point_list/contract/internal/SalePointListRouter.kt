package ru.gardetra.sbis.sale_point_list.contract.internal

/**
 * Навигация экрана списка точек продаж.
 */
interface SalePointListRouter {

    /** Отдаёт выбранную точку [salePointId] результатом экрана и закрывает его. */
    fun returnSalePoint(salePointId: Long)
}
