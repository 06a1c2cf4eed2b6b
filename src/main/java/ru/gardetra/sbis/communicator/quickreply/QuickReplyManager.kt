/*
 * Sends a reply typed in a notification on a background IO scope: it records user activity, queues
 * the trimmed text to the dialog and marks the answered message as read. The completion callback
 * runs in every case, including early returns and exceptions.
 */
package ru.gardetra.sbis.communicator.quickreply

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Отправка быстрого ответа из уведомления: ответ уходит в диалог, сообщение помечается прочитанным.
 */
class QuickReplyManager(
    private val messageController: DependencyProvider<MessageController>,
    private val userActivityService: UserActivityService
) {

    /**
     * SupervisorJob keeps one failed send from cancelling later sends on the same scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Отправить ответ [model]; [onComplete] вызывается по окончании отправки, удачной или нет. */
    fun sendMessage(model: QuickReplyModel, onComplete: Runnable) {
        scope.launch {
            try {
                val dialogUuid = model.dialogUuid ?: return@launch
                // A missing or blank text sends nothing, though onComplete still runs.
                val text = model.targetMessage?.takeIf { it.isNotBlank() } ?: return@launch
                userActivityService.registerActivity(ACTIVITY_PLACE)
                val recipients = arrayListOf<UUID>()
                // For a dialog reply the sender is the only recipient; for a chat the list stays
                // empty.
                model.recipient?.uuid?.takeIf { !model.isChat }?.let { recipients += it }
                val controller = messageController.get()
                controller.enqueueMessage2(dialogUuid, null, text.trim(), null, recipients, null, null, null, null, null)
                // Read marking happens only when the answered message id is known.
                model.messageUuid?.let { controller.markMessagesAsRead(dialogUuid, arrayListOf(it)) }
            } finally {
                onComplete.run()
            }
        }
    }

    private companion object {
        const val ACTIVITY_PLACE = "QuickReply"
    }
}
