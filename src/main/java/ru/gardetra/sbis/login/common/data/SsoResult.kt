package ru.gardetra.sbis.login.common.data

/**
 * Результат входа через внешнего SSO-провайдера.
 *
 * @property provider имя провайдера
 * @property token токен, выданный провайдером
 */
data class SsoResult(val provider: String, val token: String)
