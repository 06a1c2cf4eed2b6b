package ru.gardetra.sbis.catalog_screens.presentation.units.list.contract

import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Хранилище упаковок экрана единиц измерения, в которое пишут диалоги изменения.
 */
internal interface UnitsNomenclatureStore {

    /**
     * Добавить упаковку [name] из [balance] единиц [baseUnits] или изменить [editablePack].
     */
    fun addPack(name: String, balance: Double, baseUnits: Packs.Pack, editablePack: Packs?): Result

    /**
     * Результат записи упаковки.
     */
    sealed class Result {

        /** Упаковка записана. */
        object Success : Result()

        /** Такая упаковка уже есть. */
        object FailureUnique : Result()

        /** Упаковка не изменилась. */
        object Unmodified : Result()
    }
}
