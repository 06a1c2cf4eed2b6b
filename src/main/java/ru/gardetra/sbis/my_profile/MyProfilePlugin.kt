package ru.gardetra.sbis.my_profile

import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object MyProfilePlugin : BasePlugin<MyProfilePlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: MyProfilePlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Тип конфигурации профиля. */
        var configurationType: ProfileConfigurationType = ProfileConfigurationType.SabyClients
    }
}
