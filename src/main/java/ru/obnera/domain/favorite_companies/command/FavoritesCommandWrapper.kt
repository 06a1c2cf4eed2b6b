package ru.obnera.domain.favorite_companies.command

import io.reactivex.Completable
import io.reactivex.Single
import ru.evlaria.clients.common.generated.FavoriteCompanyData
import ru.obnera.domain.favorite_companies.model.FavoriteCompanyItem
import java.util.UUID

/**
 * Реактивный доступ к избранным компаниям.
 */
interface FavoritesCommandWrapper {

    /** Список избранного по фильтру. */
    fun getList(filter: FavoritesListFilter): Single<List<FavoriteCompanyItem>>

    /** Компания в избранном. */
    fun isFavorite(uuid: UUID): Single<Boolean>

    /** Добавить компанию в избранное или убрать из него. */
    fun setFavorite(company: FavoriteCompanyData, favorite: Boolean): Completable
}
