/*
 * Turns each incoming message push into one notification per dialog, tagged with the dialog id, so
 * a newer push for the same dialog replaces the older one. Each notification opens the app's
 * launch activity with the chat arguments and carries a reply action that broadcasts to the
 * quick-reply receiver. Tags of shown notifications are kept so that cancelAll can remove them.
 * Nothing is shown until a notification manager has been assigned.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import java.util.UUID
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.communicator.receiver.QuickReplyReceiver
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Уведомления о сообщениях чата: одно на диалог, с текстом сообщения и ответом прямо из уведомления
 * ([QuickReplyReceiver]); нажатие открывает чат в приложении.
 */
class MessagePushNotificationController(private val context: Context) : PushNotificationController {

    override var notificationManager: TransactionNotificationManager? = null

    /**
     * Tags of posted notifications, one per dialog, in posting order; both methods touch it only
     * while synchronized on it.
     */
    private val shown = LinkedHashSet<String>()

    override fun process(message: PushNotificationMessage) {
        // Without a manager the push is dropped, not queued.
        val manager = notificationManager ?: return
        val data = message.data
        // A malformed UUID string makes UUID.fromString throw, so such a push fails here.
        val push = MessagePushModel(
            data[KEY_DIALOG]?.let(UUID::fromString),
            data[KEY_MESSAGE]?.let(UUID::fromString),
            MessagePushModel.Sender(data[KEY_SENDER]?.let(UUID::fromString), data[KEY_SENDER_NAME])
        )
        // A push without a dialog id shows nothing.
        val dialog = push.dialogUuid ?: return
        // The dialog hash is the request code of both PendingIntents, so a newer push for the same
        // dialog updates their extras through FLAG_UPDATE_CURRENT rather than adding new ones.
        val code = dialog.hashCode()
        val recipient = data[KEY_RECIPIENT]?.let(UUID::fromString)
        // Получатель пуша - текущий пользователь платформы: отправленные им сообщения исходящие
        recipient?.let { CommunicatorCommonPlugin.messageControllerProvider.messageController.get().currentUserUuid = it }
        // Нажатие открывает приложение на чате диалога: получатель пуша - текущий пользователь чата
        val chat = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running launch activity on top, which then gets
            // the chat arguments as a new intent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtras(CRMConversationFragment.arguments(CRMCoreConversationInfo(dialog, recipient)))
        }
        // The reply broadcast carries the dialog, the message being answered and its sender as a
        // serializable extra.
        val reply = Intent(context, QuickReplyReceiver::class.java)
            .putExtra(EXTRA_DIALOG, dialog)
            .putExtra(EXTRA_MESSAGE, push.messageUuid)
            .putExtra(EXTRA_PERSON, push.sender)
        // Ответ дописывается в интент системой: PendingIntent изменяемый
        val replyAction = NotificationCompat.Action.Builder(
            android.R.drawable.ic_menu_send,
            context.getString(R.string.communicator_quick_reply),
            PendingIntent.getBroadcast(context, code, reply, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        ).addRemoteInput(RemoteInput.Builder(KEY_REPLY).setLabel(context.getString(R.string.communicator_quick_reply)).build()).build()
        // The app icon is the small icon; an app without one (id 0) falls back to a platform mail
        // icon.
        val notification = NotificationCompat.Builder(context, NotificationChannelUtils.DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_email)
            .setContentTitle(push.sender?.name)
            .setContentText(data[KEY_TEXT])
            .setContentIntent(chat?.let {
                // If the package has no launch intent, the notification has no tap action.
                PendingIntent.getActivity(context, code, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })
            .addAction(replyAction)
            .setAutoCancel(true)
            .build()
        // The tag is recorded before posting, and the set keeps one entry per dialog however many
        // pushes arrive.
        synchronized(shown) { shown += dialog.toString() }
        manager.notify(dialog.toString(), NOTIFICATION_ID, notification)
    }

    override fun cancelAll() {
        // Tags are copied and cleared under the lock and cancelled outside it; with no manager
        // they are still forgotten.
        val tags = synchronized(shown) { shown.toList().also { shown.clear() } }
        tags.forEach { notificationManager?.cancel(it, NOTIFICATION_ID) }
    }

    companion object {
        /**
         * Keys read from the push data map in process.
         */
        const val KEY_DIALOG = "dialog_uuid"
        const val KEY_MESSAGE = "message_uuid"
        const val KEY_SENDER = "sender_uuid"
        const val KEY_SENDER_NAME = "sender_name"
        const val KEY_RECIPIENT = "recipient_uuid"
        const val KEY_TEXT = "text"

        /** Ключи интента ответа, которые читает [QuickReplyReceiver]. */
        private const val EXTRA_DIALOG = "DialogUuid"
        private const val EXTRA_MESSAGE = "MessageUuid"
        private const val EXTRA_PERSON = "PersonModel"
        private const val KEY_REPLY = "ReplyMessage"
        /**
         * All notifications share this id and differ only by tag, so the dialog tag alone picks a
         * notification.
         */
        private const val NOTIFICATION_ID = 2001
    }
}
