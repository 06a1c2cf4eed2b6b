package ru.obnera.models.model.gifts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Акция с подарками.
 *
 * @property maxCount сколько подарков можно выбрать
 * @property gifts выбранные подарки
 */
@Parcelize
data class GiftAction(
    val id: Long,
    val name: String,
    val maxCount: Int,
    val gifts: List<GiftNomenclature>
) : Parcelable
