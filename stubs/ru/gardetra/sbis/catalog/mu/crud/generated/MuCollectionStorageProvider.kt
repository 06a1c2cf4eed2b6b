/*
 * Stand-in for the platform catalog library's unit classifier storage provider (a generated JNI type of a native
 * library that is not part of this project). The native library keeps the classifier synced from the server; here the
 * records are held in memory and set through [MuCollectionStorageProvider.setRecords].
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import ru.gardetra.sbis.service.CollectionStorageProviderProtocol

/**
 * Поставщик хранилищ коллекций классификатора единиц.
 */
class MuCollectionStorageProvider private constructor() : CollectionStorageProviderProtocol {

    private val records = ArrayList<MuViewModel>()

    /** Заменить записи классификатора. */
    @Synchronized
    fun setRecords(items: List<MuViewModel>) {
        records.clear()
        records.addAll(items)
    }

    /** Копия записей классификатора. */
    @Synchronized
    fun getRecords(): List<MuViewModel> = ArrayList(records)

    @Suppress("UNCHECKED_CAST")
    override fun <FILTER, PAGINATION, STORAGE> get(filter: FILTER, pagination: PAGINATION): STORAGE? {
        if (filter !is MuFilter || pagination !is HierarchyPaginationOfMuViewModelPkAnchor) return null
        return CollectionStorageOfMuViewModelMuFilter(::getRecords, filter, pagination) as STORAGE
    }

    companion object {
        private val INSTANCE = MuCollectionStorageProvider()

        /** Единственный поставщик. */
        @JvmStatic
        fun instance(): MuCollectionStorageProvider = INSTANCE
    }
}
