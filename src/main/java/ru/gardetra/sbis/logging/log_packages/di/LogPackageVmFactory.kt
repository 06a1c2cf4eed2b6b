/*
 * ViewModelProvider.Factory for the log-packages screen. It holds the shake stream, both
 * interactors and the router, and hands them to each LogPackageViewModel it creates.
 */
package ru.gardetra.sbis.logging.log_packages.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Фабрика [LogPackageViewModel].
 */
class LogPackageVmFactory(
    private val shakes: Observable<Unit>,
    private val deliveryInteractor: LogDeliveryInteractor,
    private val packageInteractor: LogPackageInteractor,
    private val router: LogPackageRouter,
    @Suppress("unused") private val fileBrowser: AppFileBrowserFeature
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request yields a LogPackageViewModel, so the cast holds
     * only when that class is requested, as LogModule.provideViewModel does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LogPackageViewModel(shakes, deliveryInteractor, packageInteractor, router) as T
}
