package ru.gardetra.sbis.network_native.httpclient

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Хранилище cookie сетевого клиента.
 */
interface CookieManager {

    /** Cookie для адреса [url] в виде строки заголовка или null. */
    fun getCookie(url: String): String?

    /** Запомнить cookie [value] ("name=value") для адреса [url]. */
    fun setCookie(url: String, value: String)

    /** Удалить все cookie. */
    fun removeAll()

    /** Cookie запроса к [url]. */
    fun loadCookies(url: HttpUrl): List<Cookie> =
        getCookie(url.toString())?.split("; ")?.mapNotNull { Cookie.parse(url, it) }.orEmpty()

    /** Сохранить cookie ответа от [url]. */
    fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { setCookie(url.toString(), "${it.name}=${it.value}") }
    }
}
