package ru.gardetra.sbis.catalog_common.data.items

/**
 * Сортировка списка каталога.
 *
 * @property field поле сортировки.
 * @property ascending по возрастанию.
 */
data class CatalogSort(
    val field: String,
    val ascending: Boolean = true
)
