package ru.gardetra.sbis.socnet_common.util

/**
 * Событие ошибки синхронизации соцсети.
 *
 * @property isNotifyUser показать пользователю текст [message]
 * @property message текст ошибки
 * @property isNetworkError ошибка сети
 */
data class SocnetEventData(
    val isNotifyUser: Boolean,
    val message: String?,
    val isNetworkError: Boolean
)
