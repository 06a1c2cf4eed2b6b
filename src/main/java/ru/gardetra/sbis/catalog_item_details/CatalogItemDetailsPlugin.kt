package ru.gardetra.sbis.catalog_item_details

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogItemDetailsPlugin : BasePlugin<CatalogItemDetailsPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: CatalogItemDetailsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Знак валюты в ценах. */
        var currencySign: String = ""
    }
}
