/*
 * Turns a news push into a system notification. process reads the id, title and text from the
 * message data, builds a launch intent carrying the id, and posts the notification through the
 * injected transaction manager. notificationManager must be set before process is called; while it
 * is null, process drops the push silently and cancelAll does nothing.
 */
package ru.gardetra.sbis.news.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Уведомления о новостях: по пушу новости показывается уведомление с её заголовком и текстом,
 * одно на новость; нажатие открывает новость в приложении.
 */
class NewsPushNotificationController(private val context: Context) : PushNotificationController {

    override var notificationManager: TransactionNotificationManager? = null

    override fun process(message: PushNotificationMessage) {
        val manager = notificationManager ?: return
        // The news_id data key wins, and the message's own id is the fallback.
        val newsId = message.data[KEY_NEWS_ID] ?: message.id
        val news = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            // With CLEAR_TOP and SINGLE_TOP, an already running launch activity receives the
            // intent instead of a new copy being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(KEY_NEWS_ID, newsId)
        }
        // An icon value of 0 means the app has no icon resource, so a platform icon is used
        // instead, because the builder needs a valid small icon.
        val notification = NotificationCompat.Builder(context, NotificationChannelUtils.DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(message.data[KEY_TITLE])
            .setContentText(message.data[KEY_TEXT])
            .setContentIntent(news?.let {
                // The id's hash serves as the request code, so different news get separate pending
                // intents. FLAG_UPDATE_CURRENT refreshes the extras when the same id is pushed
                // again.
                PendingIntent.getActivity(context, newsId.hashCode(), it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })
            .setAutoCancel(true)
            .build()
        // The tag is the news id and the numeric id is fixed, so a repeat push for the same news
        // replaces its notification while other news keep theirs.
        manager.notify(newsId, NOTIFICATION_ID, notification)
    }

    override fun cancelAll() {
        notificationManager?.cancelAll()
    }

    companion object {
        const val KEY_NEWS_ID = "news_id"
        const val KEY_TITLE = "title"
        const val KEY_TEXT = "text"
        private const val NOTIFICATION_ID = 1001
    }
}
