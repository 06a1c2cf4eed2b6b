package ru.gardetra.sbis.statistic.model

/**
 * Пользователь, для которого записывается статистика.
 *
 * @property clientId идентификатор аккаунта
 * @property userId идентификатор пользователя
 */
data class UserInfo(
    val clientId: Long,
    val userId: Long
)
