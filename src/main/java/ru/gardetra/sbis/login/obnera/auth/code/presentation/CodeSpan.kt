/*
 * ReplacementSpan that draws each character of a code field in a fixed-width cell. A run made only
 * of digits is centered in the cell, and anything else is replaced by a filled circle. getSize
 * reports letterWidth for every run, so the cells line up evenly.
 */
package ru.gardetra.sbis.login.obnera.auth.code.presentation

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Символ поля ввода кода: цифра по центру ячейки шириной [letterWidth] или, вместо незаполненной
 * позиции, пузырёк радиуса [bubbleRadius] цвета [bubbleColor].
 */
class CodeSpan(
    @ColorInt private val bubbleColor: Int,
    private val letterWidth: Int,
    private val bubbleRadius: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copying the paint's metrics into fm keeps the line height of ordinary text, even though
        // the glyph itself is replaced.
        fm?.let { paint.getFontMetricsInt(it) }
        return letterWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val char = text.subSequence(start, end)
        val centerX = x + letterWidth / 2f
        if (char.all { it.isDigit() }) {
            canvas.drawText(char, 0, char.length, centerX - paint.measureText(char, 0, char.length) / 2f, y.toFloat(), paint)
        } else {
            // The colour is saved and restored because the same Paint is used for the rest of the
            // text.
            val color = paint.color
            paint.color = bubbleColor
            canvas.drawCircle(centerX, (top + bottom) / 2f, bubbleRadius, paint)
            paint.color = color
        }
    }
}
