package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogCardPlugin : BasePlugin<CatalogCardPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: CatalogCardPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Показывать ли выход (вес) под калорийностью. */
        var needShowOutputWeightBelowCalorific: Boolean = true
    }
}
