package ru.gardetra.sbis.modalwindows.optionscontent.universal.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Опция универсального окна опций.
 *
 * @property value значение опции, по которому её узнаёт обработчик
 * @property title подпись опции
 */
@Parcelize
data class UniversalOption(
    val value: Int,
    val title: String
) : Parcelable
