package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Код номенклатуры (штрихкод) с партией.
 */
@Parcelize
data class PartyAndCode(
    val code: String?,
    val type: BarcodeType?,
    val id: Long? = null,
    val packing: Double? = null,
    val pack: Packs? = null,
    val partyCode: String? = null,
    val order: Long? = null
) : Parcelable
