/*
 * ViewModelProvider.Factory that receives every constructor argument of ChangePasswordViewModel
 * through injection. On create, it passes them to that constructor in the same order.
 */
package ru.gardetra.sbis.login.change_password.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

/**
 * Фабрика вью-модели экрана смены пароля.
 */
class ChangePasswordViewModelFactory @Inject constructor(
    private val router: ChangePasswordRouter,
    private val validator: PasswordValidator,
    private val userId: Int,
    private val delegate: ChangePasswordDelegate,
    private val resourceProvider: ResourceProvider,
    private val config: ChangePasswordConfig,
    private val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every call builds a ChangePasswordViewModel. The cast to T
     * is unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChangePasswordViewModel(router, validator, userId, delegate, resourceProvider, config, validationRepository) as T
}
