package ru.obnera.models.model

import java.util.UUID

/**
 * Промокод компании.
 *
 * @property uuid идентификатор
 * @property number номер, который вводит покупатель
 * @property description условия
 */
data class Promocode(
    val uuid: UUID,
    val number: String,
    val description: String = ""
)
