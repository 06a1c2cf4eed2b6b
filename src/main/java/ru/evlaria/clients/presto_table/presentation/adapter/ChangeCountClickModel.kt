package ru.evlaria.clients.presto_table.presentation.adapter

import java.util.UUID

/**
 * Запрос нового количества позиции.
 *
 * @property uuid позиция.
 * @property quantity новое количество (0 - удалить позицию).
 */
data class ChangeCountClickModel(
    val uuid: UUID,
    val quantity: Int
)
