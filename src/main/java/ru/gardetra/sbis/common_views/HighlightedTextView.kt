/*
 * A text view that shows a string with a background colour behind every case-insensitive
 * occurrence of a search query. setTextWithHighlight builds the spans and passes the result to the
 * ordinary setText, and searchHighlightColor is read at call time, so a new colour affects only
 * later calls.
 */
package ru.gardetra.sbis.common_views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст с подсветкой совпадений строки поиска.
 */
class HighlightedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Цвет подсветки. */
    var searchHighlightColor: Int = HIGHLIGHT_COLOR

    /** Показать [text], подсветив все вхождения [query] без учёта регистра. */
    fun setTextWithHighlight(text: CharSequence?, query: String?) {
        // With no text or an empty query there is nothing to mark, so the text is shown unchanged.
        if (text == null || query.isNullOrEmpty()) {
            setText(text)
            return
        }
        val spannable = SpannableString(text)
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(BackgroundColorSpan(searchHighlightColor), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the end of the previous match, so matches never
            // overlap: in "aaaa" the query "aa" marks 0-2 and 2-4.
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        setText(spannable)
    }

    private companion object {
        val HIGHLIGHT_COLOR = Color.parseColor("#66FFD200")
    }
}
