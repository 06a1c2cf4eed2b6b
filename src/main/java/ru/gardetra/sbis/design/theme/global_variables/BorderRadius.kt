package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Радиусы скругления (по возрастанию).
 *
 * @property dp радиус в dp
 */
enum class BorderRadius(private val dp: Float) {
    X3S(2f),
    X2S(4f),
    XS(6f),
    S(8f),
    M(12f),
    L(16f),
    XL(24f);

    /** Радиус в px. */
    @Px
    fun getDimen(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Радиус в целых px. */
    @Px
    fun getDimenPx(context: Context): Int = getDimen(context).roundToInt()
}
