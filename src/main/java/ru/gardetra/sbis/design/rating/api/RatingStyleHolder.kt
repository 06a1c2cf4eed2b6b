package ru.gardetra.sbis.design.rating.api

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.rating.R

/**
 * Цвета вида рейтинга.
 *
 * @property emptyIconColor цвет невыбранной иконки
 * @property otherIconColors цвета выбранных смайликов по порядку
 */
class RatingStyleHolder(context: Context) {

    @ColorInt
    val emptyIconColor: Int = ContextCompat.getColor(context, R.color.design_rating_empty_icon_color)

    val otherIconColors: List<Int> = listOf(
        ContextCompat.getColor(context, R.color.design_rating_smile_sad_color),
        ContextCompat.getColor(context, R.color.design_rating_smile_neutral_color),
        ContextCompat.getColor(context, R.color.design_rating_smile_happy_color)
    )
}
