/*
 * Appends the auto-document icon glyph to a spannable builder and renders it in the icon typeface,
 * so the icon can sit inline with ordinary text.
 */
package ru.gardetra.sbis.common_views.motivation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan

/**
 * Оформление записей о благодарностях (мотивации).
 */
object MotivationDesignUtil {

    /** Дописать в [builder] иконку автодокумента шрифтом иконок. */
    @JvmStatic
    fun appendMotivationAutoDocIcon(builder: SpannableStringBuilder, context: Context) {
        // The span covers only the appended glyph: start is the builder length before appending,
        // and the end is the length after it.
        val start = builder.length
        builder.append(SbisMobileIcon.Icon.smi_AutoDoc.character)
        builder.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
            start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
