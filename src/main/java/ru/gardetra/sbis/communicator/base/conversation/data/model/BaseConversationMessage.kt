package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.Message

/**
 * Базовая модель сообщения диалога для списка.
 *
 * @property message сообщение контроллера, на основе которого построена модель
 */
abstract class BaseConversationMessage(open val message: Message?) {

    /** Идентификатор сообщения, null для модели без сообщения. */
    val uuid: UUID?
        get() = message?.uuid
}
