package ru.gardetra.sbis.catalog.domain

import java.util.UUID

/**
 * Источник данных о номенклатуре в списке прайс-листов: имя номенклатуры по идентификатору.
 */
interface PriceListNomenclatureDataSource {

    /** Имя номенклатуры [uuid], null - нет в источнике. */
    fun getNomenclatureName(uuid: UUID): String?

    /** Запомнить имя [name] номенклатуры [uuid]. */
    fun put(uuid: UUID, name: String)
}
