package ru.gardetra.sbis.design.buttons.button.models

import android.content.Context
import android.util.TypedValue
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import kotlin.math.roundToInt

/**
 * Размеры кнопки с иконкой и текстом.
 *
 * @property heightDp высота кнопки в dp
 */
enum class SbisButtonSize(private val heightDp: Float) : AbstractHeightModel {
    S(32f),
    M(40f),
    L(48f);

    override fun getHeightPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.resources.displayMetrics).roundToInt()
}
