package ru.gardetra.sbis.catalog_decl.warehouse


/**
 * Источник текущего склада пользователя.
 */
fun interface CurrentWarehouseProvider {

    /** Идентификатор текущего склада, null - склад не выбран. */
    fun getCurrentWarehouseId(): Int?
}
