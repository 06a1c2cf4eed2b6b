/*
 * Looks up one nomenclature by UUID through the catalog data service, passing a null warehouse and
 * isRefresh false.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider

/**
 * Номенклатура из сервиса данных каталога без обращения к серверу.
 */
internal class CatalogItemProviderImpl(
    private val catalogDataService: CatalogDataService
) : CatalogItemProvider {

    override fun getNomenclature(uuid: UUID): Maybe<Nomenclature> =
        catalogDataService.fetchNomenclatureRx(uuid, null, false)
}
