/*
 * Fixed icon sizes in sp, ordered from smallest to largest. Each is turned into whole pixels by
 * TypedValue with the SP unit, so the result follows the font scale as well as density. For
 * example, S at 24 sp with a scaled density of 2.0 gives 48 px.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Размеры иконок дизайна (по возрастанию).
 *
 * @property sp размер в sp
 */
enum class IconSize(private val sp: Float) {
    X7S(8f),
    X6S(10f),
    X5S(12f),
    X4S(14f),
    X3S(16f),
    X2S(18f),
    XS(20f),
    S(24f),
    ST(26f),
    M(28f),
    L(32f),
    XL(36f),
    X2L(40f),
    X3L(44f),
    X4L(48f),
    X5L(56f),
    X6L(64f),
    X7L(72f);

    /** Размер в px. */
    @Px
    fun getDimenPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).roundToInt()
}
