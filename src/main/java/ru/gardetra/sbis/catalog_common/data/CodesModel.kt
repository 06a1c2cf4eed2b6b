package ru.gardetra.sbis.catalog_common.data

import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/** Коды номенклатуры: код, артикул и штрихкоды. */
data class CodesModel(
    val customNomenclature: String?,
    val article: String?,
    val codesList: List<PartyAndCode>
)
