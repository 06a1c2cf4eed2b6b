package ru.gardetra.sbis.common.util.uri

import android.net.Uri

/**
 * Разбор ссылок; обёртка над [Uri] для подмены в тестах.
 */
class UriWrapper {

    /** Ссылка из строки [value]. */
    fun parse(value: String): Uri = Uri.parse(value)

    /** Схема ссылки [value] в нижнем регистре; null - ссылка без схемы. */
    fun getScheme(value: String): String? = parse(value).scheme?.lowercase()
}
