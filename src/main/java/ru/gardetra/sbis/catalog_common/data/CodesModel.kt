package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/** Коды номенклатуры: код, артикул и штрихкоды; передаются в аргументах экранов, поэтому Parcelable. */
@Parcelize
data class CodesModel(
    val customNomenclature: String?,
    val article: String?,
    val codesList: List<PartyAndCode>
) : Parcelable
