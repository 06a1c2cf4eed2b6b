package ru.gardetra.sbis.login.obnera.auth

import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object SabyClientsAuthPlugin : BasePlugin<SabyClientsAuthPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: SabyClientsAuthPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Включён ли сбор отчётов о падениях. */
        var isCrashlyticsEnabled: Boolean = false

        /** Настройка согласий на обработку ПД. */
        var consentConfig: ConsentConfig = ConsentConfig()

        /** Брендовая сборка. */
        var isBrand: Boolean = false
    }
}
