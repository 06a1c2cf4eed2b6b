package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Стратегия работы каталога с корзиной, которую задаёт приложение.
 */
interface CatalogCartDataSource
