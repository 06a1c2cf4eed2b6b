package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Показ ленты миниатюр в слайдере.
 *
 * @property isEnabled лента включена
 * @property minItemsCount с какого числа файлов показывать ленту
 */
@Parcelize
data class ThumbnailListDisplayArgs(
    val isEnabled: Boolean = true,
    val minItemsCount: Int = 2
) : Parcelable
