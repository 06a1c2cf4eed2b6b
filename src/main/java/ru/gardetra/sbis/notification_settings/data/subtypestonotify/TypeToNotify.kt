package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип уведомлений, подтипы которого выбирает пользователь.
 *
 * @property type тип уведомлений
 * @property title название типа
 */
@Parcelize
data class TypeToNotify(val type: String, val title: String) : Parcelable
