/*
 * A replacement span that collapses the spanned text into one line: newlines become spaces and the
 * result is cut with an ellipsis to the width of the last allowed line. getSize and draw build the
 * same string the same way, so the measured and drawn widths agree.
 */
package ru.gardetra.sbis.design.view.input.text.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * Заменяет текст от начала последней допустимой строки до конца текста этой строкой с многоточием.
 *
 * @param lineRange границы последней допустимой строки: [IntRange.first] - начало, [IntRange.last] - конец (не включая)
 */
class MultilineEllipsizeSpan(private val lineRange: IntRange) : ReplacementSpan() {

    private fun ellipsized(paint: Paint, text: CharSequence, start: Int, end: Int): CharSequence {
        // The line end is clamped into the span's range; e.g. start 40, end 60 and last 75 measure
        // only 40 to 60.
        val lineEnd = lineRange.last.coerceIn(start, end)
        val lineWidth = paint.measureText(text, start, lineEnd)
        // TextUtils.ellipsize needs a TextPaint, so a plain Paint is wrapped in a new one.
        val textPaint = paint as? TextPaint ?: TextPaint(paint)
        return TextUtils.ellipsize(
            text.subSequence(start, end).toString().replace('\n', ' '),
            textPaint,
            lineWidth,
            TextUtils.TruncateAt.END
        )
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the paint's own metrics keeps the replaced line at normal text height.
        fm?.let { paint.getFontMetricsInt(it) }
        val line = ellipsized(paint, text, start, end)
        // Rounded up so the reserved width is never narrower than the drawn text.
        return ceil(paint.measureText(line, 0, line.length)).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val line = ellipsized(paint, text, start, end)
        canvas.drawText(line, 0, line.length, x, y.toFloat(), paint)
    }
}
