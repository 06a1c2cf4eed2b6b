package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Высоты строчных элементов (кнопок, полей) по возрастанию.
 *
 * @property dp высота в dp
 */
enum class InlineHeight(private val dp: Float) {
    X7S(12f),
    X6S(14f),
    X5S(16f),
    X4S(18f),
    X3S(20f),
    X2S(24f),
    XS(28f),
    S(32f),
    M(36f),
    L(40f),
    XL(44f),
    X2L(48f),
    X3L(56f);

    /** Высота в px. */
    @Px
    fun getDimenPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
}
