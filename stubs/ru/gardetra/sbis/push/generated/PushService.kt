/*
 * Stand-in for the platform's native push service (a generated JNI service of the push library, not part of this
 * project). It keeps the notification settings of this run in memory: the subtypes of each notification type in the
 * order they were added, and whether each is enabled. A push that reaches the device ([receive]) is handed to the
 * application's receiver, as the native library hands on what the push server sends.
 */
package ru.gardetra.sbis.push.generated

import java.util.ArrayList

/**
 * Сервис пуш-уведомлений платформы: настройки типов уведомлений.
 */
class PushService {

    private val settings = LinkedHashMap<String, LinkedHashMap<String, TypeSettingRow>>()

    /** Получатель пушей приложения, null - приложение их не принимает. */
    @Volatile
    var receiver: PushReceiver? = null

    /**
     * Получатель пушей: [id] пуша, его [type], данные [data] и счётчик непрочитанного [counter] (null - пуш счётчик
     * не меняет).
     */
    fun interface PushReceiver {
        fun onPush(id: String, type: String, data: Map<String, String>, counter: Int?)
    }

    /** Пуш пришёл на устройство: он передаётся получателю приложения. */
    fun receive(id: String, type: String, data: Map<String, String>, counter: Int? = null) {
        receiver?.onPush(id, type, data.toMap(), counter)
    }

    /** Добавить или заменить настройку подтипа [row] типа [type]. */
    @Synchronized
    fun put(type: String, row: TypeSettingRow) {
        settings.getOrPut(type) { LinkedHashMap() }[row.subtype] = row.copy()
    }

    /** Настройки подтипов уведомлений типа [type] в порядке добавления. */
    @Synchronized
    fun getTypeSettings(type: String): ArrayList<TypeSettingRow> =
        settings[type].orEmpty().values.mapTo(ArrayList()) { it.copy() }

    /** Включить или выключить уведомления подтипа [subtype] типа [type]; подтип должен быть у типа. */
    @Synchronized
    fun setSubtypeEnabled(type: String, subtype: String, enabled: Boolean) {
        val row = requireNotNull(settings[type]?.get(subtype)) { "No subtype $subtype of notification type $type" }
        row.isEnabled = enabled
    }

    /** Забыть настройки уведомлений. */
    @Synchronized
    fun reset() = settings.clear()

    companion object {
        private val INSTANCE = PushService()

        /** Сервис платформы (один на процесс). */
        @JvmStatic
        fun instance(): PushService = INSTANCE
    }
}
