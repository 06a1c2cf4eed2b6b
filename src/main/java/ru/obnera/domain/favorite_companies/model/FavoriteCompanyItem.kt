package ru.obnera.domain.favorite_companies.model

import java.util.UUID

/**
 * Элемент списка избранных компаний.
 *
 * @property uuid компания
 * @property title название
 * @property subtitle адрес или подпись об его отсутствии
 */
data class FavoriteCompanyItem(
    val uuid: UUID,
    val title: String,
    val subtitle: String
)
