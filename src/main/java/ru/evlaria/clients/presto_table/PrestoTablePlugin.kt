package ru.evlaria.clients.presto_table

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PrestoTablePlugin : BasePlugin<PrestoTablePlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: PrestoTablePlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Доступна ли кнопка заказа. */
        var isOrderButtonEnabled: Boolean = true
    }
}
