/*
 * Keyboard button heights in dp, converted to whole pixels for the current density; M is 48 dp,
 * which gives 132 px at density 2.75.
 */
package ru.gardetra.sbis.design.buttons.keyboard.model

import android.content.Context
import android.util.TypedValue
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import kotlin.math.roundToInt

/**
 * Размеры кнопок клавиатуры.
 *
 * @property heightDp высота кнопки в dp
 */
enum class SbisKeyboardButtonSize(private val heightDp: Float) : AbstractHeightModel {
    S(40f),
    M(48f),
    L(56f);

    override fun getHeightPx(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.resources.displayMetrics).roundToInt()
}
