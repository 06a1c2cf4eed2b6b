/*
 * Reads the per-warehouse balances of one nomenclature from the balance controller. Balances are
 * filtered by warehouse name, then name, quantity and sum are copied into WhrBalance.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.WarehouseBalanceController
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance

/**
 * Остатки по складам из контроллера остатков.
 */
internal class WhrBalanceDataServiceImpl(
    private val controller: WarehouseBalanceController = WarehouseBalanceController.instance()
) : WhrBalanceDataService {

    override fun getWhrBalance(nomUUID: UUID, searchText: String?): Single<List<WhrBalance>> =
        Single.fromCallable {
            // Trimmed, case-insensitive match, so "main " keeps "Main store".
            controller.list(nomUUID)
                .filter { searchText.isNullOrBlank() || it.warehouseName.contains(searchText.trim(), ignoreCase = true) }
                .map { WhrBalance(it.warehouseName, it.quantity, it.sum) }
        }
}
