/*
 * Publishes the purchase feature. The single api entry binds PurchaseCommandWrapper to a lambda
 * that builds PurchaseCommandWrapperImpl with its default service supplier; dependency stays EMPTY
 * and the options are Unit.
 */
package ru.obnera.domain.obnera_domain_purchase

import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PurchasePlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseCommandWrapper::class.java) { PurchaseCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
