package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

/**
 * Строка вместе с размером шрифта, которым она будет показана.
 *
 * @param text текст
 * @param textSizeRes ресурс размера текста (0 — не задан)
 * @param textSizeAttr атрибут темы с размером текста (0 — не задан)
 * @param context контекст для чтения ресурса и атрибута; без него берётся размер по умолчанию
 */
class StyledString(
    val text: CharSequence,
    @DimenRes val textSizeRes: Int = 0,
    @AttrRes val textSizeAttr: Int = 0,
    val context: Context? = null
) {

    /** Размер шрифта в пикселях: из ресурса, затем из атрибута темы, иначе 14sp. */
    fun textSizePx(): Float {
        val context = context
        if (context != null && textSizeRes != 0) {
            return context.resources.getDimension(textSizeRes)
        }
        if (context != null && textSizeAttr != 0) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(textSizeAttr, value, true)) {
                return value.getDimension(context.resources.displayMetrics)
            }
        }
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, metrics)
    }

    private companion object {
        const val DEFAULT_TEXT_SIZE_SP = 14f
    }
}

/** Приблизительная ширина строки в пикселях при её размере шрифта (без отступов). */
fun StyledString.getApproximateWidth(): Int =
    Paint().apply { textSize = textSizePx() }.measureText(text.toString()).toInt()
