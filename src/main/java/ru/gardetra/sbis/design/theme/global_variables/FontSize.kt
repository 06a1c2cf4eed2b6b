package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Размеры шрифта дизайна.
 *
 * @property sp размер в sp
 */
enum class FontSize(private val sp: Float) {
    X3S(10f),
    X2S(11f),
    XS(12f),
    S(13f),
    M(14f),
    ST(15f),
    L(16f),
    XL(18f),
    X2L(20f),
    X3L(24f),
    X4L(28f),
    X5L(32f);

    /** Размер в px с учётом масштаба шрифта системы. */
    @Px
    fun getScaleOnDimen(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /** Размер в px без учёта масштаба шрифта системы. */
    @Px
    fun getScaleOffDimen(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, context.resources.displayMetrics)

    /** Размер в целых px без учёта масштаба шрифта системы. */
    @Px
    fun getScaleOffDimenPx(context: Context): Int = getScaleOffDimen(context).roundToInt()
}
