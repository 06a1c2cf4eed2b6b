package ru.gardetra.sbis.news.data.mapper

import android.text.Spannable
import android.text.SpannableString
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Конвертер разметки в виде JsonML (`["тег", {атрибуты}, потомки...]`) в простой текст: теги и атрибуты
 * отбрасываются, текст узлов склеивается. Строка, не являющаяся JSON, возвращается как есть.
 */
internal class JsonMlTextConverter : RichTextConverter {

    override fun convert(json: String): Spannable {
        val root = try {
            JsonParser.parseString(json)
        } catch (e: RuntimeException) {
            return SpannableString(json)
        }
        if (!root.isJsonArray && !json.trimStart().startsWith('"')) return SpannableString(json)
        return SpannableString(StringBuilder().also { collectText(root, it) }.trimEnd('\n').toString())
    }

    private fun collectText(element: JsonElement, out: StringBuilder) {
        when {
            element.isJsonPrimitive -> out.append(element.asString)
            element.isJsonArray -> collectChildren(element.asJsonArray, out)
        }
    }

    private fun collectChildren(array: JsonArray, out: StringBuilder) {
        // Элемент начинается с имени тега, массив без него - список узлов
        val isElement = array.size() > 0 && array[0].isJsonPrimitive
        array.forEachIndexed { index, child ->
            if (isElement && index == 0) return@forEachIndexed
            if (!child.isJsonObject) collectText(child, out)
        }
        if (isElement && array[0].asString in BLOCK_TAGS && out.isNotEmpty() && out.last() != '\n') out.append('\n')
    }

    private companion object {
        val BLOCK_TAGS = setOf("p", "div", "br", "li")
    }
}
