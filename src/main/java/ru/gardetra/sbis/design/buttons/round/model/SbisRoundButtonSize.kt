/*
 * Round button diameters in dp, turned into whole pixels and used as the view's minimum height; S
 * is 32 dp, which gives 48 px at density 1.5.
 */
package ru.gardetra.sbis.design.buttons.round.model

import android.content.Context
import android.util.TypedValue
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import kotlin.math.roundToInt

/**
 * Размеры круглой кнопки (диаметр).
 *
 * @property diameterDp диаметр кнопки в dp
 */
enum class SbisRoundButtonSize(private val diameterDp: Float) : AbstractHeightModel {
    S(32f),
    M(44f),
    L(56f);

    override fun getHeightPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, diameterDp, context.resources.displayMetrics).roundToInt()
}
