package ru.gardetra.sbis.login.common.utils.web

import android.webkit.CookieManager
import javax.inject.Inject

/**
 * Очистка cookie WebView, чтобы страница входа не подхватила прежнюю сессию.
 */
class CookieManagerCleaner @Inject constructor() {

    /** Удалить все cookie WebView. */
    fun clear() {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
