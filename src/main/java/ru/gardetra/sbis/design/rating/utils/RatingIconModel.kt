package ru.gardetra.sbis.design.rating.utils

import androidx.annotation.ColorInt

/**
 * Иконка рейтинга: символ и цвет.
 */
internal data class RatingIconModel(
    val icon: String,
    @ColorInt val color: Int
)
