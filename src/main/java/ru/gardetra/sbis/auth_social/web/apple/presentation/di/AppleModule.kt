/*
 * Supplies the Apple screen's bindings from the Context, Fragment and LifecycleAttendant bound
 * into AppleComponent. Every provision is @AppleScope, so one component hands out a single
 * instance of each. The view model is taken from the fragment's ViewModelProvider rather than
 * constructed here.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.common.utils.web.SystemCertificateResolver
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Зависимости экрана входа через Apple.
 */
@Module
class AppleModule {

    @Provides
    @AppleScope
    fun provideAuthOptions(): DependencyProvider<AuthOptions> = DependencyProvider.create { AuthOptions.instance() }

    @Provides
    @AppleScope
    fun provideAuthCommandRunner(attendant: LifecycleAttendant<Fragment>): AuthCommandRunner<Fragment> =
        AuthCommandRunner(attendant)

    @Provides
    @AppleScope
    fun provideCertResolver(context: Context): SSLCertificateResolver = SystemCertificateResolver()

    @Provides
    @AppleScope
    fun provideNetworkUtils(context: Context): NetworkUtils = NetworkUtils(context)

    /**
     * ViewModelProvider returns the instance already held in the fragment's ViewModelStore if
     * there is one. The factory, and with it AppleViewModel's init and first load, therefore runs
     * only when the store lacks a view model.
     */
    @Provides
    @AppleScope
    fun provideAppleViewModel(fragment: Fragment, factory: AppleViewModelFactory): AppleViewModel =
        ViewModelProvider(fragment, factory)[AppleViewModel::class.java]
}
