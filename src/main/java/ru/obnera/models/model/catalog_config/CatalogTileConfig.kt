package ru.obnera.models.model.catalog_config

/**
 * Настройки плиток каталога.
 *
 * @property folder папка верхнего уровня
 * @property listInternalFolder папка внутри списка
 * @property product товар
 */
data class CatalogTileConfig(
    val folder: NodeLeafDisplayConfig = NodeLeafDisplayConfig(),
    val listInternalFolder: NodeLeafDisplayConfig = NodeLeafDisplayConfig(showImage = false, titleLines = 1),
    val product: NodeLeafDisplayConfig = NodeLeafDisplayConfig()
)
