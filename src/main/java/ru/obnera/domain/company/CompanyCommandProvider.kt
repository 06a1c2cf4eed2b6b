package ru.obnera.domain.company

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo

/**
 * Команды домена компаний (точки продаж, карточка компании), которые модуль компаний
 * отдаёт другим модулям.
 */
interface CompanyCommandProvider : Feature {

    /** Точки продаж компании по фильтру [filter]. */
    fun getSalePoints(filter: SalePointFilter): List<SalePointInfo>
}
