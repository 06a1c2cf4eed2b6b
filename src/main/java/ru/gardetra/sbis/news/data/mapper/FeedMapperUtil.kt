/*
 * Extension helpers for a Feed's rich text and its zen styling. The three Spannable getters run
 * one JSON field of the feed through the RichTextConverter and return null for a null field or an
 * empty result. The zen helpers pick a light or dark colour resource from ZenParams.isDarkTheme
 * and apply it in place to a Spannable. They return the same receiver, which may be null. Both zen
 * appliers require feed.zenParams to be set whenever the text is non-empty.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.richtext.ColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.TransformTextColorSpan
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.ZenParams

internal fun Feed.getBriefSpannable(richTextConverter: RichTextConverter): Spannable? =
        processSpannableText(richTextConverter, briefJson)

internal fun Feed.getRepostSpannable(richTextConverter: RichTextConverter): Spannable? =
        processSpannableText(richTextConverter, repostJson)

internal fun Feed.getTextSpannable(richTextConverter: RichTextConverter): Spannable? =
        processSpannableText(richTextConverter, textJson)

/** Цвет заголовка в стиле дзен: светлый для тёмной темы, тёмный для светлой */
@ColorInt
internal fun ZenParams.getZenStyleHeaderColor(context: Context) = if (isDarkTheme) {
        ContextCompat.getColor(context, R.color.news_zen_header_text_color_light)
} else {
        ContextCompat.getColor(context, R.color.news_zen_header_text_color_dark)
}

/** Цвет текста в стиле дзен: светлый для тёмной темы, тёмный для светлой */
@ColorInt
internal fun ZenParams.getZenStyleTextColor(context: Context) = if (isDarkTheme) {
        ContextCompat.getColor(context, R.color.news_zen_text_color_light)
} else {
        ContextCompat.getColor(context, R.color.news_zen_text_color_dark)
}

/**
 * Colours the whole header with one span. A null or empty receiver is returned unchanged, and
 * feed.zenParams is read only for non-empty text.
 */
internal fun Spannable?.applyZenStyleHeader(context: Context, feed: Feed): Spannable? = apply {
        this.takeIf { !it.isNullOrEmpty() }?.let {
                it.setSpan(
                        ForegroundColorSpan(feed.zenParams!!.getZenStyleHeaderColor(context)),
                        0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) }
}

/** Перекрашивает изменяемые цветовые спаны, а при их отсутствии окрашивает весь текст */
internal fun Spannable?.applyZenStyleText(context: Context, feed: Feed): Spannable? = apply {
        this.takeIf { !it.isNullOrEmpty() }?.let { spannable ->
                val zenStyleColor = feed.zenParams!!.getZenStyleTextColor(context)
                val colorSpans = spannable.getSpans(0, spannable.length, ColorMutableSpan::class.java)
                // Existing ColorMutableSpan instances are recoloured in place and no new span is
                // added, so colours inside rich text change while the span layout stays as it was.
                if (colorSpans.isNotEmpty()) {
                    colorSpans.forEach { it.setColor(zenStyleColor) }
                } else {
                    // Without mutable spans, a TransformTextColorSpan goes on the first character
                    // only and a ForegroundColorSpan on the whole text, both in the zen text
                    // colour.
                    spannable.setSpan(
                        TransformTextColorSpan(zenStyleColor),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(zenStyleColor),
                        0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }
}

/**
 * Compares the feed's dateTime with the device clock. A time equal to now counts as not postponed.
 */
internal fun Feed.isPostponed(): Boolean = System.currentTimeMillis() < dateTime.time

private fun processSpannableText(richTextConverter: RichTextConverter, text: String?): Spannable? {
    if(text == null) return null
    val spannable = richTextConverter.convert(text)
    // Emptiness is judged by SpannableUtil on the converted text, so rich text that converts to an
    // empty result becomes null, just like a missing field.
    return if(SpannableUtil.isEmptySpannable(spannable)) null else spannable
}
