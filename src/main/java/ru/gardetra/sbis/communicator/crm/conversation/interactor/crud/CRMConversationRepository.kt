package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.Message

/**
 * Репозиторий сообщений чата CRM.
 */
interface CRMConversationRepository {

    /** Создать черновик сообщения. */
    fun create(): Message

    /** Прочитать сообщение [uuid], [refresh] — с обновлением с облака; null если сообщения нет. */
    fun read(uuid: UUID, refresh: Boolean): Message?

    /** Сохранить сообщение. */
    fun update(message: Message): Message

    /** Удалить сообщение [uuid]. */
    fun delete(uuid: UUID): Boolean
}
