package ru.obnera.domain.favorite_companies.command

/**
 * Фильтр списка избранных компаний.
 *
 * @property query строка поиска по названию, пустая - без поиска
 */
data class FavoritesListFilter(val query: String = "")
