/*
 * Builds list items from favorite company records and uses the Context only for a fallback string.
 */
package ru.obnera.domain.favorite_companies.command

import android.content.Context
import ru.evlaria.clients.common.generated.FavoriteCompanyData
import ru.obnera.domain.favorite_companies.R
import ru.obnera.domain.favorite_companies.model.FavoriteCompanyItem

/**
 * Преобразует избранные компании платформы в элементы списка.
 */
class FavoritesListMapper(private val context: Context) {

    /**
     * A null, empty or blank address, such as "  ", gives the favorite_companies_no_address string
     * as the subtitle.
     */
    fun map(company: FavoriteCompanyData): FavoriteCompanyItem = FavoriteCompanyItem(
        uuid = company.uuid,
        title = company.name,
        subtitle = company.address?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.favorite_companies_no_address)
    )
}
