package ru.gardetra.sbis.sale_point_selection.contract

import ru.obnera.domain.company.CompanyCommandProvider

/**
 * Внешние зависимости модуля выбора точки продаж.
 */
interface SalePointSelectionDependency {

    /** Команды домена компаний; null — модуль компаний их не отдаёт. */
    val companyCommandProvider: CompanyCommandProvider?
}
