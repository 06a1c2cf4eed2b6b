package ru.gardetra.sbis.catalog.domain

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Источник данных прайс-листов из кеша номенклатур, собранного при показе списка.
 */
class PriceListNomenclatureDataSourceImpl : PriceListNomenclatureDataSource {

    private val cache = ConcurrentHashMap<UUID, String>()

    override fun getNomenclatureName(uuid: UUID): String? = cache[uuid]

    override fun put(uuid: UUID, name: String) {
        cache[uuid] = name
    }
}
