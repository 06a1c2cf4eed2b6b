/*
 * Builds the security settings screen in code. A vertical LinearLayout receives, through data
 * binding, the change-password row and the delete-account row, both bound to one
 * SecurityViewModel, followed by an empty container for a child fragment. Row presses reach the
 * fragment as commands on the view model's LiveData. The fragment answers by putting a
 * ChangePasswordFragment into the container or by showing a deletion dialog. As
 * ChangePasswordDelegate, it also carries out the password change through AuthService.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBinding
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBinding
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Настройки безопасности: смена пароля (экран смены открывается здесь же, пароль меняет этот экран) и удаление
 * аккаунта с подтверждением. Блокировки экрана в приложении нет, её строки тоже.
 */
class SecurityFragment : Fragment(), ChangePasswordDelegate {

    /**
     * This is lazy, so the provider is created on first access, which happens in onCreateView. The
     * instance is scoped to this fragment and survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SecurityViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both rows are inflated with attachToRoot true, so the children come in this order:
        // change-password row, delete-account row, then the container.
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        DataBindingUtil.inflate<AuthDevicesChangePasswordPreferenceSwitchBinding>(
            inflater, R.layout.auth_devices_change_password_preference_switch, root, true
        ).setViewModel(viewModel)
        DataBindingUtil.inflate<AuthDevicesDeleteAccountPreferenceSwitchBinding>(
            inflater, R.layout.auth_devices_delete_account_preference_switch, root, true
        ).setViewModel(viewModel)
        // The container gets a fixed resource id so that the replace call in onViewCreated can
        // find it.
        root.addView(FrameLayout(inflater.context).apply { id = R.id.auth_devices_change_password_container })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not stacked again when the view is re-created.
        viewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                // replace swaps any existing child for a new ChangePasswordFragment for the
                // current user, so pressing the row repeatedly does not stack screens.
                SecurityViewModel.Command.CHANGE_PASSWORD -> childFragmentManager.beginTransaction()
                    .replace(R.id.auth_devices_change_password_container, ChangePasswordFragment.newInstance(IUserService.instance().currentUserId))
                    .commit()
                SecurityViewModel.Command.DELETE_ACCOUNT -> confirmDeletion()
                // Экрана блокировки в приложении нет
                SecurityViewModel.Command.LOCK_SCREEN, null -> Unit
            }
            // Setting the consumed command back to null stops a re-created view from replaying it.
            // The null then arrives at the observer and is absorbed by the null branch, and the
            // non-null check prevents a loop.
            if (command != null) (viewModel.command as? MutableLiveData)?.value = null
        }
    }

    /** Удаление аккаунта с подтверждением: второе сообщение - из настроек плагина. */
    private fun confirmDeletion() {
        // If both messages are set, the physical-person message is used. If neither is set, the
        // dialog gets a null message and shows none.
        val options = AuthDevicePlugin.customizationOptions
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.auth_devices_delete_account)
            .setMessage((options.deleteAccountPhysicSecondMessage ?: options.deleteAccountSecondMessage)?.let(::getString))
            .setPositiveButton(R.string.auth_devices_delete_account) { _, _ ->
                AuthService.instance().deleteAccount()
                // This runs on the same thread right after deleteAccount, so the re-login request
                // happens only if deleteAccount returns without throwing.
                BaseLoginSingletonComponentProvider.get(requireContext()).sessionInteractor.needReloginUser()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Called by the change-password screen; userId is not used here. An AuthException becomes an
     * ExceptionWithUserMessage that carries the wrong-password string for the caller to show, and
     * any other exception passes through unchanged.
     */
    override fun changePassword(userId: Int, oldPassword: String, newPassword: String) {
        try {
            AuthService.instance().changePassword(oldPassword, newPassword)
        } catch (e: AuthException) {
            throw ExceptionWithUserMessage(requireContext().getString(R.string.auth_devices_wrong_password))
        }
    }
}
