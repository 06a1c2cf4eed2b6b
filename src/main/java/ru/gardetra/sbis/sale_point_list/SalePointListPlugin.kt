package ru.gardetra.sbis.sale_point_list

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sale_point_list.di.DaggerSalePointListComponent
import ru.gardetra.sbis.sale_point_list.di.SalePointListComponent
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.domain.company.CompanyCommandProvider

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object SalePointListPlugin : BasePlugin<Unit>() {

    /** DI-граф модуля; null — модуль компаний не отдаёт своих команд, и списку не из чего строиться. */
    var component: SalePointListComponent? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency(optional = setOf(CompanyCommandProvider::class.java))
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = getFeature(CompanyCommandProvider::class.java)?.let {
            DaggerSalePointListComponent.factory().create(it)
        }
    }

    /** Экран списка точек продаж с параметрами [params]. */
    fun createSalePointListFragment(params: SalePointSelectionParams): SalePointListFragment =
        SalePointListFragment.newInstance(params)
}
