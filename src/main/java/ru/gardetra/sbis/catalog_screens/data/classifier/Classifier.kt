package ru.gardetra.sbis.catalog_screens.data.classifier

import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Единица измерения из классификатора.
 *
 * @property id идентификатор единицы.
 * @property code код по классификатору.
 * @property name краткое название.
 * @property fullUnitName полное название.
 * @property abbr сокращение.
 */
data class Classifier(
    val id: Long?,
    val code: String?,
    val name: String?,
    val fullUnitName: String?,
    val abbr: String?
)

/**
 * Базовая единица номенклатуры из единицы классификатора: количество 1.
 */
fun Classifier.toPacks(): Packs = Packs(
    base = Packs.Pack(
        originalName = fullUnitName ?: name,
        localizedName = null,
        qty = 1.0,
        originalAbbr = abbr,
        localizedAbbr = null,
        code = code,
        id = id
    )
)
