package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип уведомлений, с настройками которого открывается главный экран.
 *
 * @property type тип уведомлений
 * @property title название типа
 */
@Parcelize
data class NotificationTypeData(val type: String, val title: String) : Parcelable
