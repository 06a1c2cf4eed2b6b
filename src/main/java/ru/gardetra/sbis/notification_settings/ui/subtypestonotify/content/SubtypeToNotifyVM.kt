package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

/**
 * Подтип уведомлений в списке выбора.
 *
 * @property subtype подтип
 * @property title название
 * @property isChecked уведомления подтипа включены
 */
data class SubtypeToNotifyVM(
    val subtype: String,
    val title: String,
    val isChecked: Boolean
)
