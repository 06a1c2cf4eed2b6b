/*
 * Reads, fetches the text of, and sends messages for the message panel, all through one lazily
 * obtained MessageController. getMessage first tries a local read. If that read has no data, it
 * falls back to readMessageWithSync, which asks the controller for a one-message list and suspends
 * until the matching data-refreshed event arrives, then reads locally again. send branches on the
 * concrete use case: new and quoted messages are queued with enqueueMessage2, and edits go through
 * editMessage and are wrapped into a SendMessageResult. Each result carries a CommandStatus, which
 * MessagePanelMessageServiceHelper inspects for errors.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EditMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.QuoteMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.ShareMessageUseCase

/**
 * Сервис для обеспечения отправки сообщения.
 */
class MessagePanelMessageService : MessageService<MessageResult, SendMessageResult> {

    /** Экземпляр [MessageController], полученный посредством [CommunicatorCommonPlugin]. */
    val controller by lazy { CommunicatorCommonPlugin.messageControllerProvider.messageController.get() as MessageController }

    /**
     * takeIf turns a local result with null data into null, so the elvis switches to the
     * synchronising read; a local hit returns without issuing any list request.
     */
    override suspend fun getMessage(useCase: MessagePanelUseCase, messageUuid: UUID): MessageResult? = 
            readMessage(messageUuid).takeIf { it.data != null } ?: readMessageWithSync(useCase, messageUuid)

    override suspend fun getMessageText(messageUuid: UUID, conversationUuid: UUID): String =
            controller.getMessageText(messageUuid, conversationUuid).messageText

    /**
     * The cast throws ClassCastException for a use case that is not an
     * AbstractMessagePanelUseCase. The send and quote branches pass the same arguments except the
     * eighth, which carries quotingMessageUuid only when quoting.
     */
    override suspend fun send(useCase: MessagePanelUseCase, text: String, recipientsUuid: List<UUID>): SendMessageResult? =
            when (val localUseCase = useCase as AbstractMessagePanelUseCase) {
                is SendMessageUseCase -> controller.enqueueMessage2(
                        localUseCase.conversationUuid,
                        localUseCase.folderUuid,
                        text,
                        localUseCase.documentUuid,
                        recipientsUuid.asArrayList(),
                        null,
                        null,
                        null,
                        null,
                        null
                )
                is EditMessageUseCase -> {
                    // Editing keeps the message identity, so the result reports the edited
                    // message's own UUID together with the status returned by editMessage.
                    val result = controller.editMessage(localUseCase.editingMessageUuid, text)
                    SendMessageResult(
                            localUseCase.conversationUuid,
                            localUseCase.editingMessageUuid,
                            result.status
                    )
                }
                is QuoteMessageUseCase -> controller.enqueueMessage2(
                        localUseCase.conversationUuid,
                        localUseCase.folderUuid,
                        text,
                        localUseCase.documentUuid,
                        recipientsUuid.asArrayList(),
                        null,
                        null,
                        localUseCase.quotingMessageUuid,
                        null,
                        null
                )
                is ShareMessageUseCase -> TODO()
                // EmptyMessageUseCase is matched as an object, and error throws
                // IllegalStateException with this text.
                EmptyMessageUseCase -> error("Unexpected method call")
            }

    /**
     * Always returns a non-null MessageResult with a new CommandStatus. Data is null when the
     * controller has no binary record for the UUID, so callers test data rather than status.
     */
    private fun readMessage(messageUuid: UUID): MessageResult {
        val binaryMessage = controller.read(messageUuid)
        val message = if (binaryMessage != null) controller.deserializeFromBinaryToMessage(binaryMessage).data else null
        return MessageResult(message, CommandStatus())
    }

    /**
     * The coroutine stays suspended until a refresh event carrying this request's id arrives;
     * events for other ids do not resume it.
     */
    private suspend fun readMessageWithSync(useCase: MessagePanelUseCase, messageUuid: UUID): MessageResult =
            suspendCoroutine {
                // Anchoring at messageUuid with count 1 and includeAnchor makes the requested page
                // just that message. For a message X, requestId becomes "read(X)", which lets
                // onEvent tell its own refresh apart from others.
                val queryFilter = MessageFilter(useCase.conversationUuid).apply {
                    direction = QueryDirection.TO_NEWER
                    fromUuid = messageUuid
                    count = 1L
                    includeAnchor = true
                    requestId = "read($messageUuid)"
                }
                val refreshCallback = object : DataRefreshedMessageControllerCallback() {
                    // Initialised while the object is constructed, so the subscription exists
                    // before controller.list is called below.
                    val subscription = controller.dataRefreshed().subscribe(this)

                    override fun onEvent(param: HashMap<String, String>) {
                        // Non-matching events are ignored, and the callback stays subscribed.
                        if (param[REQUEST_ID] == queryFilter.requestId) {
                            val result = readMessage(messageUuid)
                            if (result.data == null) {
                                // The message is still missing after the refresh, so the status is
                                // filled in. This makes the helper's isMessageError report a
                                // failure with this text.
                                result.status.errorMessage = "Unable to read message with id $messageUuid in " +
                                        "conversation ${useCase.conversationUuid} by document ${useCase.documentUuid}"
                                result.status.errorCode = ErrorCode.MESSAGE_ID_NOT_FOUND
                            }
                            // The subscription is disabled before resuming, so a later event with
                            // the same id cannot resume the continuation a second time, which
                            // would throw IllegalStateException.
                            subscription.disable()
                            it.resume(result)
                        }
                    }
                }

                // The callback subscribes itself once, when it is created above. The list request
                // is issued after that, so its refresh event cannot arrive unobserved.
                controller.list(queryFilter)
            }
}

/** Ключ, по которому определяется, что событие об обновлении данных относится к найденным сообщениям. */
private const val REQUEST_ID = "request_id"
