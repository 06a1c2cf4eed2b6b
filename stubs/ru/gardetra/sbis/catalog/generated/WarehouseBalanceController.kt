/*
 * Stand-in for the native warehouse balance controller (a generated JNI service of a native library that is not part
 * of this project). It keeps balances in memory: what was recorded for a nomenclature on each warehouse.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Контроллер остатков номенклатуры по складам.
 */
class WarehouseBalanceController {

    /** Остаток на складе. */
    data class WarehouseBalance(val warehouseName: String, val quantity: Double?, val sum: Double?)

    private val balances = LinkedHashMap<UUID, LinkedHashMap<String, WarehouseBalance>>()

    /** Записать остаток номенклатуры [nomUuid] на складе [warehouseName]. */
    @Synchronized
    fun put(nomUuid: UUID, warehouseName: String, quantity: Double?, sum: Double?) {
        balances.getOrPut(nomUuid) { LinkedHashMap() }[warehouseName] =
            WarehouseBalance(warehouseName, quantity, sum)
    }

    /** Остатки номенклатуры [nomUuid] в порядке записи складов. */
    @Synchronized
    fun list(nomUuid: UUID): List<WarehouseBalance> = balances[nomUuid]?.values?.toList().orEmpty()

    companion object {
        private val INSTANCE = WarehouseBalanceController()

        /** Единственный экземпляр контроллера. */
        @JvmStatic
        fun instance(): WarehouseBalanceController = INSTANCE
    }
}
