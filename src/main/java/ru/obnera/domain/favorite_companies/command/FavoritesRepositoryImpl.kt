/*
 * Forwards each favorites operation straight to FavoriteCompaniesManager, using list() for reading
 * and add(company) and remove(uuid) for changes, with no filtering or caching of its own.
 */
package ru.obnera.domain.favorite_companies.command

import ru.evlaria.clients.common.generated.FavoriteCompaniesManager
import ru.evlaria.clients.common.generated.FavoriteCompanyData
import java.util.UUID

/**
 * Доступ к избранным компаниям через менеджер платформы.
 */
internal class FavoritesRepositoryImpl(private val manager: FavoriteCompaniesManager) : FavoritesRepository {

    override fun getFavorites(): List<FavoriteCompanyData> = manager.list()

    override fun add(company: FavoriteCompanyData) = manager.add(company)

    override fun remove(uuid: UUID) = manager.remove(uuid)
}
