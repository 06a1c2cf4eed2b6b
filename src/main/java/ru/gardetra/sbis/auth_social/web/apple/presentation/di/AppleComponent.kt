/*
 * Dagger component for the Apple sign-in screen. Its factory binds a Context, the Fragment and
 * that fragment's LifecycleAttendant, which AppleModule turns into NetworkUtils, the fragment's
 * ViewModelProvider lookup and the AuthCommandRunner.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Граф экрана входа через Apple.
 */
@AppleScope
@Component(modules = [AppleModule::class])
interface AppleComponent {

    fun viewModel(): AppleViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: Fragment,
            @BindsInstance attendant: LifecycleAttendant<Fragment>
        ): AppleComponent
    }
}
