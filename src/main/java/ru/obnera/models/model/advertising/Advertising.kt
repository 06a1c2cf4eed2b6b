package ru.obnera.models.model.advertising

import java.util.UUID

/**
 * Рекламное предложение компании.
 * @property uuid идентификатор предложения
 * @property title заголовок
 * @property description описание
 */
data class Advertising(
    val uuid: UUID,
    val title: String,
    val description: String = ""
)
