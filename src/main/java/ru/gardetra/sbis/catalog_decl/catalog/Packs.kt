package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Упаковка номенклатуры: базовая единица [base] и единица упаковки [pack] с коэффициентом [qty].
 */
@Parcelize
data class Packs(
    val base: Pack?,
    val pack: Pack? = null,
    val qty: Double? = null,
    val id: Long? = null,
    val isBase: Boolean? = null
) : Parcelable {

    /**
     * Единица измерения.
     */
    @Parcelize
    data class Pack(
        val originalName: String?,
        val localizedName: String?,
        val qty: Double?,
        val originalAbbr: String?,
        val localizedAbbr: String?,
        val code: String?,
        val id: Long? = null,
        val denominator: Double? = null
    ) : Parcelable {

        /** Название: локализованное, если есть. */
        val name: String?
            get() = localizedName ?: originalName

        /** Сокращение: локализованное, если есть. */
        val abbr: String?
            get() = localizedAbbr ?: originalAbbr
    }
}
