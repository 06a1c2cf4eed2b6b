/*
 * Registers one feature, the payment settings provider, which builds a phone router for each
 * request; the plugin declares no dependencies and has no options.
 */
package ru.gardetra.sbis.showcase.payment_settings

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PaymentSettingsPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentSettingsProvider::class.java) {
            // Each call creates a separate router bound to the given dependency, Android host and
            // container id; the checkout host asks for a new one with every view.
            PaymentSettingsProvider { dependency, androidComponent, containerId ->
                PaymentSettingsPhoneRouter(dependency, androidComponent, containerId)
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
