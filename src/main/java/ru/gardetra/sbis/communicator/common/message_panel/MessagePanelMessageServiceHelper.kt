/*
 * Reads the error state from the CommandStatus of message read results and send results. A result
 * counts as failed whenever its errorCode is anything other than SUCCESS. The error text is
 * returned as it is stored, so it may be null.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper

/**
 * Хелпер для сервиса обеспечения отправки сообщений.
 */
class MessagePanelMessageServiceHelper : MessageServiceHelper<MessageResult, SendMessageResult> {

    override suspend fun getMessageError(message: MessageResult): String? =
            message.status.errorMessage

    override suspend fun getResultError(message: SendMessageResult): String? =
            message.status.errorMessage

    /**
     * Compares only the code; a non-null errorMessage with SUCCESS still counts as no error.
     */
    override suspend fun isMessageError(message: MessageResult): Boolean =
            message.status.errorCode != ErrorCode.SUCCESS

    override suspend fun isResultError(message: SendMessageResult): Boolean =
            message.status.errorCode != ErrorCode.SUCCESS
}
