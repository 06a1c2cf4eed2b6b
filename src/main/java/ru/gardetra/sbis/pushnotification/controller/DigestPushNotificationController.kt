/*
 * Builds a single digest notification from a push's title and text data, using a string resource
 * when the title is missing. Every digest is posted under the same tag and id, so a newer one
 * replaces the one shown, and cancelAll removes exactly that one. Nothing is shown while
 * notificationManager is null; registration with the handling manager sets it.
 */
package ru.gardetra.sbis.pushnotification.controller

import android.content.Context
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.pushnotification.R
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Уведомление дайджеста: сводка событий за период, новый дайджест заменяет прежний.
 */
class DigestPushNotificationController(private val context: Context) : PushNotificationController {

    override var notificationManager: TransactionNotificationManager? = null

    override fun process(message: PushNotificationMessage) {
        // The small icon is the app's own icon when its id is non-zero, otherwise a system info
        // icon. The text stays empty when the data has no text key.
        val notification = NotificationCompat.Builder(context, NotificationChannelUtils.DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(message.data[KEY_TITLE] ?: context.getString(R.string.push_digest_title))
            .setContentText(message.data[KEY_TEXT])
            .setAutoCancel(true)
            .build()
        notificationManager?.notify(TAG, NOTIFICATION_ID, notification)
    }

    override fun cancelAll() {
        notificationManager?.cancel(TAG, NOTIFICATION_ID)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_TEXT = "text"
        private const val TAG = "digest"
        private const val NOTIFICATION_ID = 3001
    }
}
