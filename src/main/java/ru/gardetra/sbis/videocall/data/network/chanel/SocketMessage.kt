package ru.gardetra.sbis.videocall.data.network.chanel

import org.json.JSONException
import org.json.JSONObject

/**
 * Сообщение, принятое по сокету видеозвонков.
 *
 * @property message исходная строка сообщения.
 */
class SocketMessage(val message: String) {

    /**
     * Разобранное содержимое сообщения; пустой объект, если строка - не JSON-объект.
     */
    val payload: JSONObject = try {
        JSONObject(message)
    } catch (e: JSONException) {
        JSONObject()
    }

    /**
     * Тип события: поле "event-type", а без него - поле "_type" без префикса "rtc_"
     * (например, "rtc_accept" - это событие "accept").
     */
    val eventType: String
        get() {
            val explicit = payload.optString(EVENT_TYPE_KEY)
            if (explicit.isNotBlank()) return explicit
            return payload.optString(TYPE_KEY).removePrefix(RTC_PREFIX)
        }

    override fun toString(): String = message

    private companion object {
        const val EVENT_TYPE_KEY = "event-type"
        const val TYPE_KEY = "_type"
        const val RTC_PREFIX = "rtc_"
    }
}
