package ru.evlaria.clients.promocode_details

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PromocodeDetailsPlugin : BasePlugin<PromocodeDetailsPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: PromocodeDetailsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Доступен ли переход к компании. */
        var isEnableToCompanyAction: Boolean = true
    }
}
