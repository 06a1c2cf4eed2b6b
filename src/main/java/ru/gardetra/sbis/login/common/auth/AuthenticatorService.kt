package ru.gardetra.sbis.login.common.auth

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Сервис, через который система обращается к [AccountAuthenticator] приложения.
 */
class AuthenticatorService : Service() {

    private val authenticator by lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == AccountManager.ACTION_AUTHENTICATOR_INTENT) authenticator.iBinder else null
}
