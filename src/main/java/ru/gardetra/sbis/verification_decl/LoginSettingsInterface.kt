package ru.gardetra.sbis.verification_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Настройки входа, которые модуль входа открывает экранам настроек.
 */
interface LoginSettingsInterface : Feature {

    /** Можно ли сменить пароль из настроек. */
    fun isChangePasswordAvailable(): Boolean
}
