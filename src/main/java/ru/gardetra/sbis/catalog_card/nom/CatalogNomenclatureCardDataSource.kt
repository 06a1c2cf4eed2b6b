/*
 * Serves the nomenclature card from a catalog data service and a set of dependent screens given at
 * construction. The screens object is returned as it was passed in. Each fetch is forwarded
 * unchanged to the service's fetchNomenclatureRx, so the meaning of the warehouse id and the
 * refresh flag is decided there.
 */
package ru.gardetra.sbis.catalog_card.nom

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService

/**
 * Источник данных карточки поверх сервиса данных каталога.
 */
class CatalogNomenclatureCardDataSource(
    override val catalogDataService: CatalogDataService,
    private val dependentFragments: NomenclatureCardDependentFragments
) : NomenclatureCardDataSource {

    override fun nomenclatureCardDependentFragments(): NomenclatureCardDependentFragments = dependentFragments

    override fun fetchNomenclature(uuid: UUID, warehouseId: Int?, isRefresh: Boolean): Maybe<Nomenclature> =
        catalogDataService.fetchNomenclatureRx(uuid, warehouseId, isRefresh)
}
