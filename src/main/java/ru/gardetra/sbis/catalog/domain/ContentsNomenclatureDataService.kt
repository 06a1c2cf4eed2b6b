package ru.gardetra.sbis.catalog.domain

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Состав номенклатур (комплектов): идентификаторы входящих номенклатур.
 */
class ContentsNomenclatureDataService {

    private val contents = ConcurrentHashMap<UUID, List<UUID>>()

    /** Состав номенклатуры [uuid]; пусто - не комплект. */
    fun getContents(uuid: UUID): List<UUID> = contents[uuid].orEmpty()

    /** Задать состав [items] номенклатуры [uuid]. */
    fun setContents(uuid: UUID, items: List<UUID>) {
        contents[uuid] = items.toList()
    }
}
