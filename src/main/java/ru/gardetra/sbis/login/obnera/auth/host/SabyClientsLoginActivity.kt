/*
 * Hosts one login screen in a container built in code. SocnetConfirmFragment is shown when the
 * intent carries social sign-in data, and FastEntryHostFragment otherwise. Both report through a
 * fragment result under RESULT_KEY. A true KEY_AUTHORIZED runs onSignedIn, which notifies the
 * login interface, answers a waiting AccountAuthenticatorResponse with the account name and type,
 * and finishes. Any other way of finishing answers that response with a cancel.
 */
package ru.gardetra.sbis.login.obnera.auth.host

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsLoginInterface
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.SocnetConfirmFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Экран входа: быстрый вход по телефону и коду из SMS, а открытый с данными входа через соцсеть - регистрация
 * по ним с подтверждением телефона кодом. Вошедший пользователь сообщается интерфейсу входа и системному
 * аутентификатору (если экран открыл он), и экран закрывается.
 */
class SabyClientsLoginActivity : AppCompatActivity() {

    /**
     * Set only when AccountManager started this screen; cleared after the first answer so the
     * response is answered once.
     */
    private var response: AccountAuthenticatorResponse? = null

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the saved theme is in place when the window and
        // restored fragments are created.
        ThemeSettingsFragment.applySavedTheme(this, SettingsScreenPlugin.customizationOptions.themes)
        super.onCreate(savedInstanceState)
        response = IntentCompat.getParcelableExtra(intent, AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, AccountAuthenticatorResponse::class.java)
        setContentView(FrameLayout(this).apply { id = R.id.auth_obnera_login_container })
        // Registered on every creation, recreation included, and bound to this activity's
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(RESULT_KEY, this) { _, result ->
            if (result.getBoolean(FastEntryHostFragment.KEY_AUTHORIZED)) onSignedIn()
        }
        // Only on first creation; after recreation the FragmentManager restores the screen itself,
        // and adding again would stack a second one.
        if (savedInstanceState == null) {
            val social = IntentCompat.getParcelableExtra(intent, EXTRA_SOCIAL_AUTH_DATA, SocialAuthData::class.java)
            val screen = social?.let { SocnetConfirmFragment.newInstance(RESULT_KEY, it) } ?: FastEntryHostFragment.newInstance(RESULT_KEY)
            supportFragmentManager.beginTransaction().add(R.id.auth_obnera_login_container, screen).commit()
        }
    }

    private fun onSignedIn() {
        val component = SabyClientsAuthPlugin.loginComponent
        (component.loginInterface as SabyClientsLoginInterface).onAuthorized()
        val account = component.sessionInteractor.getUserAccount()
        response?.onResult(bundleOf(AccountManager.KEY_ACCOUNT_NAME to account?.name, AccountManager.KEY_ACCOUNT_TYPE to account?.type))
        // Cleared before finish so the override below does not send a cancel after the success
        // result.
        response = null
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Every close, whether back press or onSignedIn, passes through here; a response still set
     * means no success was sent.
     */
    override fun finish() {
        // Закрытый без входа экран: аутентификатору - отмена
        response?.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
        response = null
        super.finish()
    }

    companion object {
        /** Данные входа через соцсеть ([SocialAuthData]), по которым регистрируется новый пользователь. */
        const val EXTRA_SOCIAL_AUTH_DATA = "social_auth_data"
        private const val RESULT_KEY = "LOGIN_SCREEN_RESULT"
    }
}
