package ru.gardetra.sbis.pushnotification.model

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Пуш-уведомление, пришедшее в приложение.
 *
 * @property id идентификатор пуша: повторно пришедший пуш не обрабатывается
 * @property type тип пуша
 * @property data данные пуша
 * @property counter счётчик непрочитанного для иконки приложения, null — пуш счётчик не меняет
 */
data class PushNotificationMessage(
    val id: String,
    val type: PushType,
    val data: Map<String, String> = emptyMap(),
    val counter: Int? = null
)
