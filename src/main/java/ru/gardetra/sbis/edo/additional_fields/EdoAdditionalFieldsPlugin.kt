/*
 * Registers the additional-fields module. initialize sets up SbisPopupNotification and then
 * creates the component factory, passing DaggerAdditionalFieldsFactoryDIComponent::create so each
 * new component builds its own graph. The api exposes that factory, and requireFactory throws
 * IllegalStateException before initialize.
 */
package ru.gardetra.sbis.edo.additional_fields

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.di.DaggerAdditionalFieldsFactoryDIComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object EdoAdditionalFieldsPlugin : BasePlugin<Unit>() {

    private var componentFactory: AdditionalFieldsComponentFactoryImpl? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(AdditionalFieldsComponentFactory::class.java) { requireFactory() })
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        SbisPopupNotification.init(application)
        componentFactory = AdditionalFieldsComponentFactoryImpl(DaggerAdditionalFieldsFactoryDIComponent::create)
    }

    /**
     * Returns null when uninitialized or given a null fragment; otherwise the factory's get
     * creates the component under "AdditionalFieldsComponent:" plus the key if it is absent, for
     * example "AdditionalFieldsComponent:null" for a null key.
     */
    internal fun findComponent(fragment: Fragment?, uniqueInstanceKey: String?) =
        componentFactory?.find(fragment, uniqueInstanceKey)

    private fun requireFactory() = checkNotNull(componentFactory) { "EdoAdditionalFieldsPlugin is not initialized" }
}
