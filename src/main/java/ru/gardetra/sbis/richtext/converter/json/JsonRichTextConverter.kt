/*
 * Turns JSON markup into a Spannable by walking the array tree recursively into one shared
 * builder. appendNode appends strings and sends arrays to appendElement. A tagged element records
 * the builder length before and after its children, then styles that range, links it or ends it
 * with a line break. An untagged array just appends each item in turn.
 */
package ru.gardetra.sbis.richtext.converter.json

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Конвертер форматированного текста из JSON разметки вида `["p", {атрибуты}, "текст", ["b", "жирный"]]`.
 * Текст, который не является такой разметкой, возвращается как есть.
 */
class JsonRichTextConverter(
    private val context: Context,
    private val decoratedLinkFeature: DecoratedLinkFeature?
) : RichTextConverter {

    override fun convert(json: String): Spannable {
        val markup = try {
            JSONArray(json)
        } catch (e: JSONException) {
            // Any input that is not a JSON array, such as a JSON object or plain prose, comes back
            // unchanged and without spans.
            return SpannableString(json)
        }
        val builder = SpannableStringBuilder()
        appendNode(builder, markup)
        // Абзацы разделяются переводом строки, последний лишний.
        while (builder.isNotEmpty() && builder.last() == '\n') builder.delete(builder.length - 1, builder.length)
        // With the trim above, [["p","a"],["p","b"]] yields "a\nb": each p adds a newline after
        // its text, and the trailing one is dropped.
        return builder
    }

    /**
     * Numbers, nulls and JSON objects in child position add nothing to the text.
     */
    private fun appendNode(builder: SpannableStringBuilder, node: Any?) {
        when (node) {
            is String -> builder.append(node)
            is JSONArray -> appendElement(builder, node)
        }
    }

    private fun appendElement(builder: SpannableStringBuilder, element: JSONArray) {
        if (element.length() == 0) return
        val first = element.opt(0)
        // Массив без тега - просто список узлов.
        if (first !is String || first !in TAGS) {
            for (i in 0 until element.length()) appendNode(builder, element.opt(i))
            return
        }
        // A JSONObject in second position is read as attributes, and children start after it;
        // otherwise children start right after the tag.
        val attributes = element.opt(1) as? JSONObject
        val start = builder.length
        for (i in (if (attributes != null) 2 else 1) until element.length()) appendNode(builder, element.opt(i))
        val end = builder.length
        when (first) {
            "b", "strong" -> builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "i", "em" -> builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "a" -> attributes?.optString("href")?.takeIf { it.isNotEmpty() }?.let {
                // A link with no text shows its href as the text, so the span covers the appended
                // URL; a link without href keeps its text unlinked.
                if (end == start) builder.append(it)
                builder.setSpan(URLSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "p", "br" -> builder.append('\n')
        }
    }

    private companion object {
        val TAGS = setOf("b", "strong", "i", "em", "a", "p", "br")
    }
}
