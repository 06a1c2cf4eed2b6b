package ru.gardetra.sbis.login.auth_devices.devices.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Вью-модель настроек безопасности: строки смены пароля, удаления аккаунта и блокировки экрана.
 * Нажатие на строку превращается в команду для экрана.
 */
class SecurityViewModel : ViewModel() {

    /** Команды экрана. */
    enum class Command { CHANGE_PASSWORD, DELETE_ACCOUNT, LOCK_SCREEN }

    private val _command = MutableLiveData<Command>()

    /** Последняя команда. */
    val command: LiveData<Command> = _command

    /** Нажатие на строку смены пароля. */
    val changePasswordAction: () -> Unit = { _command.value = Command.CHANGE_PASSWORD }

    /** Нажатие на строку удаления аккаунта. */
    val deleteAccountAction: () -> Unit = { _command.value = Command.DELETE_ACCOUNT }

    /** Нажатие на строку блокировки экрана. */
    val lockScreenAction: () -> Unit = { _command.value = Command.LOCK_SCREEN }
}
