/*
 * Builds the change-password form in code and ties it to the view model: edits of the new password
 * are reported as the user types, the button submits all three fields, and the view model's error
 * fills a text view. The view model comes from a component built on first access, using the
 * fragment arguments set by newInstance and a delegate taken from the parent fragment or the
 * activity.
 */
package ru.gardetra.sbis.login.change_password.presentation.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.di.DaggerChangePasswordComponent
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Экран смены пароля. Саму смену выполняет родитель экрана ([ChangePasswordDelegate]).
 */
class ChangePasswordFragment : Fragment() {

    /** Вью-модель экрана из графа смены пароля. */
    val viewModel: ChangePasswordViewModel by lazy {
        // Throws IllegalStateException when the fragment has no arguments.
        val args = requireArguments()
        // A missing config falls back to the default, which requires the old password.
        val config = BundleCompat.getParcelable(args, ARG_CONFIG, ChangePasswordConfig::class.java) ?: ChangePasswordConfig()
        // The parent fragment wins over the activity; if neither implements
        // ChangePasswordDelegate, the cast to the activity throws ClassCastException.
        val delegate = (parentFragment as? ChangePasswordDelegate) ?: requireActivity() as ChangePasswordDelegate
        // A missing user id reads as 0 from the bundle.
        DaggerChangePasswordComponent.factory().create(this, config, args.getInt(ARG_USER_ID), delegate).viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun password() = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val old = password()
        // Only this field reports edits, which lets the view model re-rate strength and clear the
        // error while the user types.
        val new = password().apply { doAfterTextChanged { viewModel.onNewPasswordChanged(it.toString()) } }
        val confirmation = password()
        // Ошибка проверки или смены пароля
        val error = TextView(context).apply { id = R.id.auth_change_password_error }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(old)
            addView(new)
            addView(confirmation)
            addView(error)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener {
                    viewModel.save(old.text.toString(), new.text.toString(), confirmation.text.toString())
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Found by the id set in onCreateView, because the local reference there is not kept.
        val error = view.findViewById<TextView>(R.id.auth_change_password_error)
        // Observing with viewLifecycleOwner ties updates to this view's life; a null error clears
        // the text.
        viewModel.error.observe(viewLifecycleOwner) { error.text = it }
    }

    companion object {
        private const val ARG_CONFIG = "config"
        private const val ARG_USER_ID = "user_id"

        /** Экран смены пароля пользователя [userId]. */
        fun newInstance(userId: Int, config: ChangePasswordConfig = ChangePasswordConfig()) =
            ChangePasswordFragment().apply { arguments = bundleOf(ARG_CONFIG to config, ARG_USER_ID to userId) }
    }
}
