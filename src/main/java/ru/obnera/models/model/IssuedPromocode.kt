package ru.obnera.models.model

import java.util.UUID

/**
 * Выданный пользователю промокод.
 * @property uuid идентификатор промокода
 * @property code текст промокода
 * @property name название акции
 */
data class IssuedPromocode(
    val uuid: UUID,
    val code: String,
    val name: String
)
