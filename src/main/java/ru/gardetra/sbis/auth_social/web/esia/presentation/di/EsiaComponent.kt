/*
 * Dagger component for the ESIA sign-in screen. Its factory binds the Context, the Fragment and
 * its LifecycleAttendant, which EsiaModule turns into ResourceProvider, NetworkUtils,
 * AuthCommandRunner and the view model from the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Граф экрана входа через ЕСИА.
 */
@EsiaScope
@Component(modules = [EsiaModule::class])
interface EsiaComponent {

    fun viewModel(): EsiaViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: Fragment,
            @BindsInstance attendant: LifecycleAttendant<Fragment>
        ): EsiaComponent
    }
}
