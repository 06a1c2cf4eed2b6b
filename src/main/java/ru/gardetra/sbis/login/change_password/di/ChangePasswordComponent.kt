/*
 * Dagger graph for one change-password screen. The factory binds the fragment, its config, the
 * user id and the delegate as instances. ChangePasswordModule and injectable constructors supply
 * everything else, and viewModel() is the graph's single entry point.
 */
package ru.gardetra.sbis.login.change_password.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Граф экрана смены пароля.
 */
@Component(modules = [ChangePasswordModule::class])
interface ChangePasswordComponent {

    fun viewModel(): ChangePasswordViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: ChangePasswordFragment,
            @BindsInstance config: ChangePasswordConfig,
            @BindsInstance userId: Int,
            @BindsInstance delegate: ChangePasswordDelegate
        ): ChangePasswordComponent
    }
}
