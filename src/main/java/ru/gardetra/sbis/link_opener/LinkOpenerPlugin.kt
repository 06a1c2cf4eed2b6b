package ru.gardetra.sbis.link_opener

import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object LinkOpenerPlugin : BasePlugin<LinkOpenerPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: LinkOpenerPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Конфигурация открытия ссылок. */
        var configuration: LinkOpenerFeatureConfiguration = LinkOpenerFeatureConfiguration.SABYGET
    }
}
