/*
 * Backs the Apple sign-in WebView by publishing either the sign-in URL or a no-network message
 * through LiveData. It also sets the web client's redirect callback, so a return URL that carries
 * a code reaches the router as SocialAuthData. Construction sets the callback first and then runs
 * the first load.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Вью-модель экрана входа через Apple: открывает страницу входа и ловит возврат с кодом.
 */
class AppleViewModel(
    private val repository: AppleRepository,
    private val router: AppleRouter,
    private val resourceProvider: ResourceProvider,
    /** Клиент WebView страницы входа. */
    val webClient: AuthWebClient,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    private val _url = MutableLiveData<String>()
    private val _error = MutableLiveData<String?>()

    /** Адрес, который нужно открыть. */
    val url: LiveData<String> = _url

    /** Ошибка для пользователя. */
    val error: LiveData<String?> = _error

    init {
        webClient.onRedirect = { url ->
            repository.parseCode(url)?.let { router.finish(SocialAuthData(NETWORK, it)) } != null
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
        // viewModelScope runs on the main thread, where setting value is allowed, while getAuthUrl
        // reads the options on dispatchers.io.
        viewModelScope.launch { _url.value = repository.getAuthUrl() }
    }

    private companion object {
        const val NETWORK = "apple"
    }
}
