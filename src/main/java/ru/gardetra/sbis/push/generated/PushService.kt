package ru.gardetra.sbis.push.generated

import java.util.ArrayList

/**
 * Сервис пуш-уведомлений платформы (нативная библиотека платформы): настройки типов уведомлений.
 */
abstract class PushService {

    /** Настройки подтипов уведомлений типа [type]. */
    abstract fun getTypeSettings(type: String): ArrayList<TypeSettingRow>

    /** Включить или выключить уведомления подтипа [subtype] типа [type]. */
    abstract fun setSubtypeEnabled(type: String, subtype: String, enabled: Boolean)

    companion object {
        @JvmStatic
        external fun instance(): PushService
    }
}
