package ru.gardetra.sbis.communicator.push.model

import java.io.Serializable
import java.util.UUID

/**
 * Данные пуша о новом сообщении.
 *
 * @property dialogUuid диалог
 * @property messageUuid сообщение
 * @property sender отправитель
 */
class MessagePushModel(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val sender: Sender?
) {

    /**
     * Отправитель сообщения: передаётся в интенте быстрого ответа.
     */
    class Sender(
        @JvmField val uuid: UUID?,
        @JvmField val name: String?
    ) : Serializable
}
