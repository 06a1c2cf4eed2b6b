/*
 * Draws one line of text, either a title or an icon glyph. Its full width is measured once, and
 * the text is shortened with an end ellipsis when setMaxWidth gives a smaller limit. Width then
 * follows the visible text, while height is the font's ascent-to-descent span.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Отрисовщик текста кнопки (заголовка или символа иконки) в одну строку; не поместившийся текст сокращается.
 */
class ButtonTextDrawer(
    private val text: CharSequence,
    @Px textSize: Float,
    @ColorInt color: Int,
    typeface: android.graphics.Typeface? = null
) : ButtonComponentDrawer {

    /** Краска текста. */
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.color = color
        typeface?.let { this.typeface = it }
    }

    /**
     * Measured once. Text size and typeface must already be set on the paint above, or the width
     * would use default paint values.
     */
    private val fullWidth = paint.measureText(text, 0, text.length)

    /** Отображаемый текст после сокращения. */
    var visibleText: CharSequence = text
        private set

    override var width: Float = fullWidth
        private set

    override val height: Float
        get() = paint.fontMetrics.run { descent - ascent }

    override fun setMaxWidth(maxWidth: Float) {
        if (fullWidth <= maxWidth) {
            visibleText = text
            width = fullWidth
        } else {
            visibleText = TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END)
            width = paint.measureText(visibleText, 0, visibleText.length)
        }
    }

    override fun draw(canvas: Canvas) {
        // A baseline at minus ascent puts the top of the text at y = 0, matching the height of
        // descent minus ascent.
        canvas.drawText(visibleText, 0, visibleText.length, 0f, -paint.fontMetrics.ascent, paint)
    }
}
