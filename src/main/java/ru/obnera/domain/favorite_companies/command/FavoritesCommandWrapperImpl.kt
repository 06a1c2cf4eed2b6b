/*
 * Exposes favorites through Rx types: listing goes to FavoritesListCommand, while lookup and
 * changes go straight to the repository.
 */
package ru.obnera.domain.favorite_companies.command

import io.reactivex.Completable
import io.reactivex.Single
import ru.evlaria.clients.common.generated.FavoriteCompanyData
import ru.obnera.domain.favorite_companies.model.FavoriteCompanyItem
import java.util.UUID

/**
 * Реактивная обёртка над [FavoritesRepository] и [FavoritesListCommand].
 */
internal class FavoritesCommandWrapperImpl(
    private val repository: FavoritesRepository,
    private val listCommand: FavoritesListCommand
) : FavoritesCommandWrapper {

    override fun getList(filter: FavoritesListFilter): Single<List<FavoriteCompanyItem>> = listCommand.list(filter)

    /**
     * Loads the full favorites list on subscription and checks it for a matching uuid. An empty
     * list gives false.
     */
    override fun isFavorite(uuid: UUID): Single<Boolean> =
        Single.fromCallable { repository.getFavorites().any { it.uuid == uuid } }

    /**
     * true adds the whole company record, while false removes by company.uuid only. Nothing runs
     * until subscription.
     */
    override fun setFavorite(company: FavoriteCompanyData, favorite: Boolean): Completable = Completable.fromAction {
        if (favorite) repository.add(company) else repository.remove(company.uuid)
    }
}
