/*
 * Registers the AdditionalNomenclatures module with the plugin system. It publishes one feature
 * that builds the list fragment and declares one optional dependency that supplies the catalog
 * item card. It also holds the module-wide component that each screen's graph is built from.
 */
package ru.gardetra.sbis.additional_nomenclatures

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesFeature
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object AdditionalNomenclaturesPlugin : BasePlugin<Unit>() {

    /** Граф модуля: зависимости берутся у плагинов приложения при каждом обращении. */
    internal val component: AdditionalNomenclaturesComponent = object : AdditionalNomenclaturesComponent {
        // Calls getFeature on every call, with nothing cached. The result is nullable because the
        // dependency is declared optional, and AdditionalNomenclaturesFragment checks for null
        // before it attaches its router.
        override fun getDependency(): AdditionalNomenclaturesDependency? =
            getFeature(AdditionalNomenclaturesDependency::class.java)

        // android.R.id.content is the activity's root content frame, so module screens open over
        // the activity's whole content.
        override fun getContainerId(): Int = android.R.id.content
    }

    /**
     * Each run of this lambda yields a new feature object that only wraps
     * AdditionalNomenclaturesFragment.newInstance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(AdditionalNomenclaturesFeature::class.java) {
            object : AdditionalNomenclaturesFeature {
                override fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment =
                    AdditionalNomenclaturesFragment.newInstance(params)
            }
        })
    /**
     * Declared optional, which is why getDependency above returns a nullable value.
     */
    override val dependency: Dependency = Dependency(optional = setOf(AdditionalNomenclaturesDependency::class.java))
    override val customizationOptions: Unit = Unit
}
