package ru.gardetra.sbis.network_native.httpclient

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Хранилище куки сетевых запросов: сетевой клиент берёт из него куки для запроса
 * и отдаёт ему куки из ответа.
 */
interface CookieManager {

    /** Куки, которые нужно отправить на [url]. */
    fun loadCookies(url: HttpUrl): List<Cookie>

    /** Сохранить куки, полученные от [url]. */
    fun saveCookies(url: HttpUrl, cookies: List<Cookie>)
}
