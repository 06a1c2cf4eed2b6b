package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Толщины границ (по возрастанию).
 *
 * @property dp толщина в dp
 */
enum class BorderThickness(private val dp: Float) {
    S(1f),
    M(2f),
    L(3f);

    /** Толщина в целых px, не меньше 1. */
    @Px
    fun getDimenPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt().coerceAtLeast(1)
}
