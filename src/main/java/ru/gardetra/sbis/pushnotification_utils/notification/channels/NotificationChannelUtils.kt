package ru.gardetra.sbis.pushnotification_utils.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Каналы уведомлений приложения.
 */
object NotificationChannelUtils {

    /** Идентификатор основного канала уведомлений. */
    const val DEFAULT_CHANNEL_ID = "default_channel"

    /** Создать основной канал с названием [name], если его ещё нет (Android 8 и выше). */
    @JvmStatic
    fun submitDefaultChannel(context: Context, name: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
