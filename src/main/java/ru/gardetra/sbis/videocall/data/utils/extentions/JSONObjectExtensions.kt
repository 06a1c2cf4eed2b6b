package ru.gardetra.sbis.videocall.data.utils.extentions

import org.json.JSONObject

/**
 * Строковое значение по ключу: пустая строка, если ключа нет, значение null или строка "null".
 */
fun JSONObject.optStringNonNULL(key: String): String {
    if (!has(key) || isNull(key)) return ""
    val value = optString(key)
    return if (value.equals("null", ignoreCase = true)) "" else value
}
