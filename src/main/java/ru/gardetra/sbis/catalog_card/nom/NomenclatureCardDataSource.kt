package ru.gardetra.sbis.catalog_card.nom

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.data.Nomenclature

/**
 * Источник данных карточки номенклатуры.
 */
interface NomenclatureCardDataSource {

    /** Экраны других модулей, которые открывает карточка. */
    fun nomenclatureCardDependentFragments(): NomenclatureCardDependentFragments

    /** Получить номенклатуру [uuid] (с остатком на складе [warehouseId]). */
    fun fetchNomenclature(uuid: UUID, warehouseId: Int?, isRefresh: Boolean): Maybe<Nomenclature>
}
