package ru.gardetra.sbis.design_notification

import android.content.Context
import android.widget.Toast
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import timber.log.Timber

/**
 * Всплывающие уведомления приложения поверх текущего экрана.
 */
object SbisPopupNotification {

    private var appContext: Context? = null

    /** Запомнить контекст приложения, через который показываются уведомления. */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Показать уведомление [message] в стиле [style]. */
    fun push(style: SbisPopupNotificationStyle, message: CharSequence) {
        val context = appContext ?: return Timber.w("SbisPopupNotification is not initialised: %s", message)
        val duration = if (style == SbisPopupNotificationStyle.ERROR) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(context, message, duration).show()
    }
}
