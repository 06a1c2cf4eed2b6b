/*
 * Supplies the ESIA screen's bindings from the Context, Fragment and LifecycleAttendant bound into
 * EsiaComponent. Each provision is @EsiaScope, so one component hands out a single instance of
 * each. Unlike the Apple module, it also builds the ResourceProvider from the Context.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.common.utils.web.SystemCertificateResolver
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Зависимости экрана входа через ЕСИА.
 */
@Module
class EsiaModule {

    @Provides
    @EsiaScope
    fun providerResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    /**
     * Wraps AuthOptions.instance() in a new DependencyProvider; EsiaRepository calls get() on it
     * for each URL it returns.
     */
    @Provides
    @EsiaScope
    fun provideAuthOptions(): DependencyProvider<AuthOptions> = DependencyProvider.create { AuthOptions.instance() }

    @Provides
    @EsiaScope
    fun provideNetworkUtils(context: Context): NetworkUtils = NetworkUtils(context)

    @Provides
    @EsiaScope
    fun provideAuthRunner(attendant: LifecycleAttendant<Fragment>): AuthCommandRunner<Fragment> =
        AuthCommandRunner(attendant)

    @Provides
    @EsiaScope
    fun provideCertResolver(context: Context): SSLCertificateResolver = SystemCertificateResolver()

    /**
     * ViewModelProvider reuses the instance in the fragment's ViewModelStore when one is present.
     * EsiaViewModel's init, with its cookie clear and first load, therefore runs only when the
     * store has none.
     */
    @Provides
    @EsiaScope
    fun provideViewModel(fragment: Fragment, factory: EsiaViewModelFactory): EsiaViewModel =
        ViewModelProvider(fragment, factory)[EsiaViewModel::class.java]
}
