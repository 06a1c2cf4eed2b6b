/*
 * Plugin object for the sale point selection module: it publishes no features, declares
 * CompanyCommandProvider as optional, and builds the module's Dagger component in initialize. The
 * dependency object handed to the component calls getFeature on every read of its property. It
 * therefore reflects what the plugin system supplies at that moment, and may be null when nothing
 * offers it.
 */
package ru.gardetra.sbis.sale_point_selection

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sale_point_selection.contract.SalePointSelectionDependency
import ru.gardetra.sbis.sale_point_selection.di.DaggerSalePointSelectionComponent
import ru.gardetra.sbis.sale_point_selection.di.SalePointSelectionComponent
import ru.obnera.domain.company.CompanyCommandProvider

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object SalePointSelectionPlugin : BasePlugin<Unit>() {

    /** DI-граф модуля; строится при инициализации плагина. */
    lateinit var component: SalePointSelectionComponent
        private set

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency(optional = setOf(CompanyCommandProvider::class.java))
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerSalePointSelectionComponent.factory().create(object : SalePointSelectionDependency {
            override val companyCommandProvider: CompanyCommandProvider?
                get() = getFeature(CompanyCommandProvider::class.java)
        })
    }
}
