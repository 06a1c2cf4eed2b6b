package ru.gardetra.sbis.communicator.quickreply

import java.util.UUID
import ru.gardetra.sbis.communicator.push.model.MessagePushModel

/**
 * Быстрый ответ из уведомления о сообщении.
 *
 * @property dialogUuid диалог
 * @property messageUuid сообщение, на которое отвечают
 * @property recipient отправитель сообщения: ему уходит ответ
 * @property targetMessage текст ответа
 * @property isChat ответ в групповой чат, а не в диалог
 */
class QuickReplyModel(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val recipient: MessagePushModel.Sender?,
    val targetMessage: String?,
    val isChat: Boolean
)
