/*
 * save runs its checks in order and publishes the first failure through error; only when nothing
 * fails does it call the delegate on the IO dispatcher and then close the screen.
 * onNewPasswordChanged keeps the strength level current while the user types.
 */
package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

/**
 * Вью-модель экрана смены пароля: оценка нового пароля, проверка повтора, смена через делегата.
 */
class ChangePasswordViewModel(
    private val router: ChangePasswordRouter,
    private val validator: PasswordValidator,
    private val userId: Int,
    private val delegate: ChangePasswordDelegate,
    private val resourceProvider: ResourceProvider,
    private val config: ChangePasswordConfig,
    private val validationRepository: ValidationRepository
) : ViewModel() {

    /**
     * Starts at HIDDEN until the first edit of the new password.
     */
    private val _level = MutableLiveData(PasswordSecureLevel.HIDDEN)
    private val _error = MutableLiveData<String?>(null)

    /** Надёжность нового пароля. */
    val level: LiveData<PasswordSecureLevel> = _level

    /** Ошибка для пользователя или null. */
    val error: LiveData<String?> = _error

    /** Пользователь изменил новый пароль. */
    fun onNewPasswordChanged(password: String) {
        _level.value = validationRepository.getPasswordSecurity(password)
        // Clears any earlier message on each edit.
        _error.value = null
    }

    /** Сменить пароль, если он надёжен и повтор совпадает. */
    fun save(oldPassword: String, newPassword: String, confirmation: String) {
        // The elvis covers the whole when, so strength is checked only when both earlier checks
        // give null. For example, old password given, validator returns null, level not valid: the
        // error is that level's text.
        val error = when {
            config.isOldPasswordRequired && oldPassword.isEmpty() ->
                resourceProvider.getString(R.string.auth_common_empty_field_error_v2)
            else -> validator.validate(newPassword, confirmation)
        } ?: validationRepository.getPasswordSecurity(newPassword).takeUnless { it.isValidStatus() }
            ?.let { resourceProvider.getString(it.securityTextResId) }
        // Set even when null, so a passing check wipes the previous error before the request
        // starts.
        _error.value = error
        if (error != null) return
        viewModelScope.launch {
            try {
                // changePassword is a plain function, so it runs on the IO dispatcher;
                // router.close follows on the main thread only if it returned without throwing.
                withContext(Dispatchers.IO) { delegate.changePassword(userId, oldPassword, newPassword) }
                router.close()
            } catch (e: ExceptionWithUserMessage) {
                // Only ExceptionWithUserMessage becomes a shown message, and the screen stays
                // open.
                _error.value = e.userMessage
            }
        }
    }
}
