package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ставка НДС.
 *
 * @property vat код ставки.
 * @property vatText название ставки.
 * @property vatRate значение ставки.
 */
@Parcelize
data class NomenclatureVatRate(
    val vat: Int,
    val vatText: String,
    val vatRate: String
) : Parcelable
