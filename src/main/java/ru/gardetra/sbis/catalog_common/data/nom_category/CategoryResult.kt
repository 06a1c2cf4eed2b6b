package ru.gardetra.sbis.catalog_common.data.nom_category

import java.util.UUID

/**
 * Результат выбора категории номенклатуры.
 */
data class CategoryResult(val uuid: UUID?, val name: String?)
