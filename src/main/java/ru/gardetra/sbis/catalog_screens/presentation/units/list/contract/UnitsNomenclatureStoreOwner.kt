package ru.gardetra.sbis.catalog_screens.presentation.units.list.contract

/**
 * Экран, у которого диалоги изменения берут хранилище упаковок.
 */
internal interface UnitsNomenclatureStoreOwner {

    /** Хранилище упаковок экрана. */
    val unitsNomenclatureStore: UnitsNomenclatureStore
}
