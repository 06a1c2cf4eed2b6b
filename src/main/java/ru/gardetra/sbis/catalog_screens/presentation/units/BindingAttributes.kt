/*
 * Binding adapter that sets an SbisTextView's text from underlinedText, underlining all of it only
 * when underlined is true. With requireAll = false either attribute may be bound alone; a null
 * text becomes an empty string.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Текст [text], подчеркнутый при [underlined] == true (подчеркнутый текст нажимается как ссылка).
 */
@BindingAdapter(value = ["underlinedText", "underlined"], requireAll = false)
fun SbisTextView.underlinedText(text: String?, underlined: Boolean?) {
    val value = text.orEmpty()
    this.text = if (underlined == true) {
        SpannableString(value).apply { setSpan(UnderlineSpan(), 0, value.length, 0) }
    } else {
        value
    }
}
