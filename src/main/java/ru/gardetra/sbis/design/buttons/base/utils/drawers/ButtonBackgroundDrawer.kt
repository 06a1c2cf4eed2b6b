package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Отрисовщик фона кнопки: скруглённый прямоугольник размера содержимого кнопки.
 *
 * @param cornerRadius радиус скругления; [Float.MAX_VALUE] - круг/капсула
 */
class ButtonBackgroundDrawer(
    @ColorInt color: Int,
    @Px private val cornerRadius: Float
) : ButtonComponentDrawer {

    /** Краска фона. */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override var width: Float = 0f
        private set

    override var height: Float = 0f
        private set

    /** Виден ли фон. */
    var isVisible = true

    /** Задать размер фона. */
    fun setSize(@Px width: Float, @Px height: Float) {
        this.width = width
        this.height = height
    }

    override fun draw(canvas: Canvas) {
        if (!isVisible || width <= 0f || height <= 0f) return
        val radius = minOf(cornerRadius, minOf(width, height) / 2f)
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, paint)
    }
}
