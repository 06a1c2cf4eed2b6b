package ru.gardetra.sbis.login.common.auth

import android.accounts.AccountManager
import android.content.Intent
import android.os.IBinder
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService

/**
 * Сервис, через который система обращается к [AccountAuthenticator] приложения.
 */
class AuthenticatorService : EntryPointService() {

    private val authenticator by lazy { AccountAuthenticator(this) }

    /** Аутентификатор создаётся лениво при первой привязке: готовность приложения ему не нужна. */
    override fun onReady() = Unit

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == AccountManager.ACTION_AUTHENTICATOR_INTENT) authenticator.iBinder else null
}
