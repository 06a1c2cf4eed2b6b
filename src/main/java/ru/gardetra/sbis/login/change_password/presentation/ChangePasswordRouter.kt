/*
 * Closes the change-password screen by removing its fragment, and shows short toast messages
 * through the injected context.
 */
package ru.gardetra.sbis.login.change_password.presentation

import android.content.Context
import android.widget.Toast
import javax.inject.Inject
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Навигация экрана смены пароля.
 */
class ChangePasswordRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<ChangePasswordFragment>,
    private val fragment: ChangePasswordFragment,
    private val context: Context
) {

    /** Закрыть экран (когда он активен). */
    fun close() = commandRunner.run {
        // commitAllowingStateLoss lets the removal go through even after the fragment manager has
        // saved its state, where a plain commit would throw.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** Показать короткое сообщение. */
    fun showMessage(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
