package ru.gardetra.sbis.pushnotification.proxy

import android.app.Notification
import androidx.core.app.NotificationManagerCompat

/**
 * Менеджер уведомлений, который помнит показанные им уведомления и снимает только их.
 * Каждое уведомление несёт число [badgeCount]: его показывает значок на иконке приложения.
 */
class TransactionNotificationManager(
    private val notificationManager: NotificationManagerCompat,
    private val badgeCount: () -> Int = { 0 }
) {

    private val shown = LinkedHashSet<Pair<String?, Int>>()

    /** Показанные уведомления: тег и идентификатор. */
    val shownNotifications: Set<Pair<String?, Int>>
        @Synchronized get() = shown.toSet()

    @Synchronized
    fun notify(tag: String?, id: Int, notification: Notification) {
        try {
            notification.number = badgeCount()
            notificationManager.notify(tag, id, notification)
            shown += tag to id
        } catch (e: SecurityException) {
            // Нет разрешения на показ уведомлений: уведомление не показано
        }
    }

    @Synchronized
    fun cancel(tag: String?, id: Int) {
        notificationManager.cancel(tag, id)
        shown -= tag to id
    }

    @Synchronized
    fun cancelAll() {
        shown.forEach { (tag, id) -> notificationManager.cancel(tag, id) }
        shown.clear()
    }
}
