package ru.gardetra.sbis.fresco.bincontent

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object FrescoBinContentPlugin : BasePlugin<FrescoBinContentPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: FrescoBinContentPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Использовать ли нативный код Fresco. */
        var isNativeCodeEnabled: Boolean = true

        /** Размер кэша изображений в МБ; 0 — по умолчанию. */
        var cacheSizeInMB: Int = 0
    }
}
