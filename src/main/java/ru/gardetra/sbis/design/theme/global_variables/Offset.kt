package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Отступы дизайна (по возрастанию).
 *
 * @property dp отступ в dp
 */
enum class Offset(private val dp: Float) {
    NULL(0f),
    X3S(2f),
    X2S(4f),
    XS(6f),
    S(8f),
    ST(10f),
    M(12f),
    L(16f),
    XL(20f),
    X2L(24f),
    X3L(32f);

    /** Отступ в px. */
    @Px
    fun getDimenPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
}
