package ru.obnera.domain.favorite_companies.command

import io.reactivex.Single
import ru.obnera.domain.favorite_companies.model.FavoriteCompanyItem

/**
 * Список избранных компаний по фильтру.
 */
class FavoritesListCommand(
    private val repository: FavoritesRepository,
    private val mapper: FavoritesListMapper
) {

    /** Компании, в названии которых есть строка поиска, по алфавиту. */
    fun list(filter: FavoritesListFilter): Single<List<FavoriteCompanyItem>> = Single.fromCallable {
        val query = filter.query.trim()
        repository.getFavorites()
            .filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
            .sortedBy { it.name.lowercase() }
            .map(mapper::map)
    }
}
