/*
 * Text color span whose color field can be changed after the span is attached; each draw copies
 * the current value into the paint.
 */
package ru.gardetra.sbis.news.view.richtext

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.ColorInt

/**
 * Спан цвета текста, цвет которого можно заменить после создания.
 */
open class ColorMutableSpan(@ColorInt private var color: Int) : CharacterStyle(), UpdateAppearance {

    @ColorInt
    fun getColor(): Int = color

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    override fun updateDrawState(paint: TextPaint) {
        // Overwrites the whole paint color, alpha included.
        paint.color = color
    }
}
