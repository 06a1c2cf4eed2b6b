package ru.obnera.design.view.bonus

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Строка бонуса на карточке: условие и его значение.
 *
 * @property title условие бонуса, например "от 1000 ₽"
 * @property value значение бонуса, например "5%"
 * @property isReached условие уже выполнено
 */
@Parcelize
data class BonusViewModel(
    val title: String,
    val value: String,
    val isReached: Boolean = false
) : Parcelable, Serializable
