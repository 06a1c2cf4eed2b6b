package ru.obnera.models.model.catalog_config

/**
 * Как показывать плитку каталога (папку или товар).
 *
 * @property showImage показывать картинку
 * @property titleLines сколько строк занимает название
 */
data class NodeLeafDisplayConfig(
    val showImage: Boolean = true,
    val titleLines: Int = 2
)
