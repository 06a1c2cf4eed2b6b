/*
 * Persists cookies per full URL string in Prefs and, for requests to the application host, appends
 * the current session token as a sid cookie.
 */
package ru.gardetra.sbis.login.common.data

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.network_native.httpclient.CookieManager

/**
 * Cookie, сохраняемые между запусками. К cookie адресов сервера приложения ([HostService.host])
 * добавляется cookie сессии текущего пользователя.
 */
class StoredCookieManager(
    private val sessionInteractor: SessionInteractor,
    private val hostService: HostService,
    context: Context
) : CookieManager {

    private val prefs = Prefs(context)

    override fun getCookie(url: String): String? {
        // Example: stored "a=1", token "T" and a matching host give "a=1; sid=T"; no stored cookie
        // and a foreign host give an empty join, returned as null.
        val session = sessionInteractor.getToken()?.takeIf { url.toHttpUrlOrNull()?.host == hostService.host }
            ?.let { "$SESSION_COOKIE=$it" }
        return listOfNotNull(prefs.getCookie(url), session).joinToString("; ").ifEmpty { null }
    }

    override fun setCookie(url: String, value: String) {
        val stored = prefs.getCookie(url)?.split("; ")?.filter { it.isNotEmpty() }.orEmpty()
        val name = value.substringBefore('=')
        // Drops any stored cookie of the same name and appends the new one: stored "a=1; b=2" plus
        // "a=3" becomes "b=2; a=3".
        prefs.setCookie(url, (stored.filterNot { it.substringBefore('=') == name } + value).joinToString("; "))
    }

    override fun removeAll() = prefs.clearCookies()

    private companion object {
        const val SESSION_COOKIE = "sid"
    }
}
