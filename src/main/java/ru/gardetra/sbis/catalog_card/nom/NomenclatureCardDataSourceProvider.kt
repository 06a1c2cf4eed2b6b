package ru.gardetra.sbis.catalog_card.nom

import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier

/**
 * Выбирает источник данных карточки для номенклатуры.
 */
fun interface NomenclatureCardDataSourceProvider {

    /** Источник данных для номенклатуры [nomIdentifier] (null - новая номенклатура). */
    fun getNomenclatureCardDataSource(nomIdentifier: NomenclatureIdentifier?): NomenclatureCardDataSource
}
