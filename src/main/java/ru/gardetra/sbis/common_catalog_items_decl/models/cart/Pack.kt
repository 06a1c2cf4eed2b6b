package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Упаковка позиции корзины.
 *
 * @property packUnit единица упаковки.
 * @property baseUnit базовая единица.
 * @property ratio количество базовых единиц в упаковке.
 */
@Parcelize
data class Pack(
    val packUnit: PackUnit?,
    val baseUnit: PackUnit?,
    val ratio: Double?
) : Parcelable, Serializable {

    /** Единица измерения. */
    @Parcelize
    data class PackUnit(val name: String) : Parcelable, Serializable
}
