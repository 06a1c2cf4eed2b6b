package ru.gardetra.sbis.catalog_card.nom

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService

/**
 * Источник данных карточки номенклатуры.
 */
interface NomenclatureCardDataSource {

    /** Экраны других модулей, которые открывает карточка. */
    fun nomenclatureCardDependentFragments(): NomenclatureCardDependentFragments

    /** Сервис данных каталога, в котором карточка создает, изменяет и удаляет номенклатуру. */
    val catalogDataService: CatalogDataService

    /** Получить номенклатуру [uuid] (с остатком на складе [warehouseId]). */
    fun fetchNomenclature(uuid: UUID, warehouseId: Int?, isRefresh: Boolean): Maybe<Nomenclature>
}
