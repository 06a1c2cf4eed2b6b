package ru.obnera.models.model.catalog_config

/**
 * Настройки отображения каталога.
 *
 * @property tile настройки плиток
 */
data class CatalogConfig(
    val tile: CatalogTileConfig = CatalogTileConfig()
)
