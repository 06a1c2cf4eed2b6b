/*
 * Stand-in for the platform service library's collection storage provider protocol (the Kotlin side of a native
 * library that is not part of this project).
 */
package ru.gardetra.sbis.service

/**
 * Поставщик хранилищ коллекций.
 */
interface CollectionStorageProviderProtocol {

    /**
     * Хранилище коллекций по фильтру [filter] и пагинации [pagination];
     * null — поставщик не работает с такими фильтром или пагинацией.
     */
    fun <FILTER, PAGINATION, STORAGE> get(filter: FILTER, pagination: PAGINATION): STORAGE?
}
