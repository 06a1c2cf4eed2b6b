package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance

/**
 * Сервис остатков номенклатуры по складам.
 */
interface WhrBalanceDataService {

    /**
     * Остатки номенклатуры [nomUUID] по складам, название которых содержит [searchText]
     * (без учета регистра); пустой или null текст - все склады.
     */
    fun getWhrBalance(nomUUID: UUID, searchText: String?): Single<List<WhrBalance>>
}
