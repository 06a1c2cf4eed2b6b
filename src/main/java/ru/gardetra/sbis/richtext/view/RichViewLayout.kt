package ru.gardetra.sbis.richtext.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер форматированного текста: показывает текст со стилями и ссылками в [RichTextView].
 */
class RichViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textView = RichTextView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Показанный текст. */
    val text: CharSequence
        get() = textView.text

    /** Показать форматированный текст; null очищает поле. */
    fun setText(text: CharSequence?) {
        textView.text = text ?: ""
    }
}
