/*
 * Creates ConsentViewModel from the injected router, config and repository whenever
 * ViewModelProvider asks. It exposes router so that ConsentModule can hand the current one to a
 * view model kept from an earlier fragment.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Фабрика вью-модели экрана согласия.
 */
class ConsentViewModelFactory @Inject constructor(
    val router: ConsentRouter,
    private val config: ConsentConfig,
    private val repository: ConsentRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ConsentViewModel(router, config, repository) as T
}
