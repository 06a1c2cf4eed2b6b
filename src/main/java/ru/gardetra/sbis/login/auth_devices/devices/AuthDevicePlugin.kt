package ru.gardetra.sbis.login.auth_devices.devices

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object AuthDevicePlugin : BasePlugin<AuthDevicePlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SecurityScreenFeature::class.java) {
            object : SecurityScreenFeature {
                override fun createSecurityFragment(): Fragment = SecurityFragment()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: AuthDevicePlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Второе сообщение при удалении аккаунта. */
        @StringRes var deleteAccountSecondMessage: Int? = null

        /** Второе сообщение при удалении аккаунта физического лица. */
        @StringRes var deleteAccountPhysicSecondMessage: Int? = null
    }
}

/**
 * Фича экрана настроек безопасности: его открывают настройки приложения.
 */
interface SecurityScreenFeature : Feature {

    /** Экран безопасности: смена пароля и удаление аккаунта. */
    fun createSecurityFragment(): Fragment
}
