/*
 * Creates EsiaViewModel for the ViewModelProvider machinery. The constructor is injected, so the
 * graph supplies the resource provider, repository, network utils, cookie cleaner, router and web
 * client. create hands them to the view model in that same order.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner

/**
 * Фабрика вью-модели экрана входа через ЕСИА.
 */
class EsiaViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val repository: EsiaRepository,
    private val networkUtils: NetworkUtils,
    private val cookieCleaner: CookieManagerCleaner,
    private val router: EsiaRouter,
    private val webClient: AuthWebClient
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request builds an EsiaViewModel with an unchecked cast to
     * T, so this factory suits only requests for EsiaViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EsiaViewModel(resourceProvider, repository, networkUtils, cookieCleaner, router, webClient) as T
}
