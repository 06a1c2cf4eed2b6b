/*
 * Backs the ESIA sign-in WebView by installing a redirect callback on the web client and then
 * loading. The callback turns a return URL that carries a token into SocialAuthData for the
 * router. A load either publishes a no-network message, or it clears the error, calls
 * cookieCleaner.clear() and publishes the sign-in URL, all on the caller's thread.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Вью-модель экрана входа через ЕСИА: открывает страницу входа с чистыми cookie и ловит возврат с
 * токеном.
 */
class EsiaViewModel(
    private val resourceProvider: ResourceProvider,
    private val repository: EsiaRepository,
    private val networkUtils: NetworkUtils,
    private val cookieCleaner: CookieManagerCleaner,
    private val router: EsiaRouter,
    /** Клиент WebView страницы входа. */
    val webClient: AuthWebClient
) : ViewModel() {

    private val _url = MutableLiveData<String>()
    private val _error = MutableLiveData<String?>()

    /** Адрес, который нужно открыть. */
    val url: LiveData<String> = _url

    /** Ошибка для пользователя. */
    val error: LiveData<String?> = _error

    init {
        webClient.onRedirect = { url ->
            repository.parseToken(url)?.let { router.finish(SocialAuthData(NETWORK, it)) } != null
        }
        load()
    }

    /** Загрузить страницу входа (повторно - после ошибки сети). */
    fun load() {
        if (!networkUtils.isConnected()) {
            _error.value = resourceProvider.getString(R.string.auth_social_no_network)
            return
        }
        _error.value = null
        // Runs before the URL is set, on every load that passes the network check, retries
        // included.
        cookieCleaner.clear()
        _url.value = repository.getAuthUrl()
    }

    private companion object {
        const val NETWORK = "esia"
    }
}
