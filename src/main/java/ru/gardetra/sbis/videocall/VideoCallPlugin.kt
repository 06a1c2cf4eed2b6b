package ru.gardetra.sbis.videocall

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object VideoCallPlugin : BasePlugin<VideoCallPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: VideoCallPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Конфигурация видеозвонков. */
        var configuration: VideoCallFeatureConfiguration = VideoCallFeatureConfiguration.SABYGET

        /** Иконка уведомления о звонке в фоне. */
        @DrawableRes var backgroundCallIcon: Int = 0
    }
}
