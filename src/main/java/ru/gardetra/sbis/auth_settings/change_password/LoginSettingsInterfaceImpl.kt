package ru.gardetra.sbis.auth_settings.change_password

import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * Настройки входа приложения: пароль меняется из настроек.
 */
class LoginSettingsInterfaceImpl : LoginSettingsInterface {

    override fun isChangePasswordAvailable(): Boolean = true
}
