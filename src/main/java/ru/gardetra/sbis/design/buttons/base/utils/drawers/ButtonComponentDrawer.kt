package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import androidx.annotation.Px

/**
 * Отрисовщик части кнопки (фона, иконки, заголовка) в собственной системе координат от (0, 0).
 */
interface ButtonComponentDrawer {

    /** Ширина части. */
    @get:Px
    val width: Float

    /** Высота части. */
    @get:Px
    val height: Float

    /** Ограничить ширину части [maxWidth]. */
    fun setMaxWidth(@Px maxWidth: Float) = Unit

    /** Нарисовать часть на [canvas]. */
    fun draw(canvas: Canvas)
}
