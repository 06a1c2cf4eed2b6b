/*
 * ViewModelProvider.Factory that is injected once with the five objects AppleViewModel needs and
 * hands them to a new AppleViewModel on each create call.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient

/**
 * Фабрика вью-модели экрана входа через Apple.
 */
class AppleViewModelFactory @Inject constructor(
    private val repository: AppleRepository,
    private val router: AppleRouter,
    private val resourceProvider: ResourceProvider,
    private val webClient: AuthWebClient,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and every request gets an AppleViewModel cast to T. This factory
     * therefore fits only lookups of AppleViewModel::class.java, as AppleModule makes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppleViewModel(repository, router, resourceProvider, webClient, networkUtils) as T
}
