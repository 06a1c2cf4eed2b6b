package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter

/**
 * Репозиторий сообщений чата CRM поверх контроллера сообщений платформы: автор сообщения - его отправитель.
 *
 * @param coreConversationInfo сведения о чате
 * @param controller контроллер сообщений платформы
 */
internal class CRMMessageControllerRepository(
    private val coreConversationInfo: CRMCoreConversationInfo,
    private val controller: MessageController
) : CRMConversationRepository {

    override fun create(): Message = Message(UUID.randomUUID(), coreConversationInfo.consultationUuid)

    override fun read(uuid: UUID, refresh: Boolean): Message? {
        if (refresh) {
            controller.list(MessageFilter(coreConversationInfo.consultationUuid).apply {
                direction = QueryDirection.TO_NEWER
                fromUuid = uuid
                count = 1L
                includeAnchor = true
            })
        }
        return controller.read(uuid)?.let { controller.deserializeFromBinaryToMessage(it).data }
    }

    override fun update(message: Message): Message =
        controller.editMessage(message.uuid, message.text.orEmpty()).data ?: message

    /** Контроллер платформы не удаляет сообщения: удаление не выполняется. */
    override fun delete(uuid: UUID): Boolean = false
}
