/*
 * Provides the change-password graph's objects that depend on the bound fragment: a command runner
 * and a Context taken from it, a ValidationRepository built on the password-level mapper, and the
 * view model obtained through the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.login.change_password.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Зависимости экрана смены пароля.
 */
@Module
class ChangePasswordModule {

    @Provides
    fun provideCommandRunner(fragment: ChangePasswordFragment): FragmentCommandRunner<ChangePasswordFragment> =
        FragmentCommandRunner(fragment)

    @Provides
    fun provideContext(fragment: ChangePasswordFragment): Context = fragment.requireContext()

    @Provides
    fun provideValidationRepository(mapper: PasswordLevelMapper): ValidationRepository = ValidationRepository(mapper)

    @Provides
    fun provideViewModel(fragment: ChangePasswordFragment, factory: ChangePasswordViewModelFactory): ChangePasswordViewModel =
        ViewModelProvider(fragment, factory)[ChangePasswordViewModel::class.java]
}
