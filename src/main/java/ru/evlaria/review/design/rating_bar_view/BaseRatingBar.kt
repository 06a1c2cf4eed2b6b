/*
 * Draws a row of STARS_COUNT star glyphs as TextViews, colouring the first rating of them as
 * filled and the rest as empty. The init block adds the stars once, and every later change of
 * rating repaints them through paintStars, which walks the children via forEachStar.
 */
package ru.evlaria.review.design.rating_bar_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Оценка звёздами: [rating] закрашенных звёзд из [STARS_COUNT].
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Оценка, ограничена 0..[STARS_COUNT]. */
    var rating: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 7 becomes 5 and -2 becomes 0, and paintStars
            // never sees more filled stars than exist.
            field = value.coerceIn(0, STARS_COUNT)
            paintStars()
        }

    init {
        orientation = HORIZONTAL
        repeat(STARS_COUNT) { addView(TextView(context).apply { text = STAR }) }
        paintStars()
    }

    /** Задать размер звезды [starSize] в пикселях. */
    fun setStarSize(starSize: Int) {
        forEachStar { _, star -> star.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSize.toFloat()) }
    }

    private fun paintStars() {
        forEachStar { index, star -> star.setTextColor(if (index < rating) FILLED_COLOR else EMPTY_COLOR) }
    }

    private fun forEachStar(action: (Int, TextView) -> Unit) {
        // Every child is cast to TextView, so this layout must hold only the star TextViews added
        // in init.
        for (index in 0 until childCount) action(index, getChildAt(index) as TextView)
    }

    companion object {
        /** Число звёзд. */
        const val STARS_COUNT = 5
        private const val STAR = "★"
        private val FILLED_COLOR = Color.parseColor("#FFB400")
        private val EMPTY_COLOR = Color.parseColor("#D9D9D9")
    }
}

/** Оформить звёзды карточки отзыва размером [starSize] в пикселях. */
fun BaseRatingBar.initStarsStyle(context: Context, starSize: Int) {
    setStarSize(starSize)
    // Keeps the layout at least starSize pixels tall, matching the glyph size just set.
    minimumHeight = starSize
}
