/*
 * Handles test intents. A login and password pair signs in through AuthService, and a send-logs
 * extra passes its value to the log delivery service. Both may come in one intent, and handle
 * returns true if either was present.
 */
package ru.gardetra.sbis.login.obnera.auth.util.autotest

import android.content.Intent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Вход под логином и паролем из intent автотеста и отправка журналов по его просьбе.
 */
class AutotestIntentHandlerImpl(
    private val authService: DependencyProvider<AuthService>,
    private val logService: LogDeliveryService?
) : AutotestIntentHandler {

    override fun handle(intent: Intent): Boolean {
        var handled = false
        val login = intent.getStringExtra(EXTRA_LOGIN)
        val password = intent.getStringExtra(EXTRA_PASSWORD)
        // Both extras are required; a login without a password is ignored.
        if (login != null && password != null) {
            authService.get().login(login, password)
            handled = true
        }
        intent.getStringExtra(EXTRA_SEND_LOGS)?.let {
            // With a null log service, nothing is sent, but the intent still counts as handled.
            logService?.sendLogs(it)
            handled = true
        }
        return handled
    }

    private companion object {
        const val EXTRA_LOGIN = "autotest_login"
        const val EXTRA_PASSWORD = "autotest_password"
        const val EXTRA_SEND_LOGS = "autotest_send_logs"
    }
}
