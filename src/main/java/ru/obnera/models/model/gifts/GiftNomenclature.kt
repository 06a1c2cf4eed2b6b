package ru.obnera.models.model.gifts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Подарочная номенклатура.
 */
@Parcelize
data class GiftNomenclature(
    val id: Long,
    val name: String,
    val count: Int
) : Parcelable
