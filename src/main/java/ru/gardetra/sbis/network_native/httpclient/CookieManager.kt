package ru.gardetra.sbis.network_native.httpclient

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
}
