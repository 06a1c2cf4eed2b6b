package ru.obnera.domain.favorite_companies.command

import ru.evlaria.clients.common.generated.FavoriteCompanyData
import java.util.UUID

/**
 * Блокирующий доступ к избранным компаниям.
 */
interface FavoritesRepository {

    /** Все избранные компании. */
    fun getFavorites(): List<FavoriteCompanyData>

    /** Добавить компанию в избранное. */
    fun add(company: FavoriteCompanyData)

    /** Убрать компанию из избранного. */
    fun remove(uuid: UUID)
}
