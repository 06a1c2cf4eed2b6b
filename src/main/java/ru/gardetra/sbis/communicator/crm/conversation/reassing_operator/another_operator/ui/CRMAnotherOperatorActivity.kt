package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Окно экрана передачи консультации другому оператору: его открывает чат CRM, после передачи контроллер экрана
 * закрывает это окно, и пользователь возвращается в чат.
 */
class CRMAnotherOperatorActivity : AppCompatActivity() {

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeSettingsFragment.applySavedTheme(this, SettingsScreenPlugin.customizationOptions.themes)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val consultation = intent.getSerializableExtra(EXTRA_CONSULTATION) as UUID
        // Операторы - из канала консультации
        val channel = CRMConversationPlugin.consultationServiceProvider.get().read(consultation)?.channelId
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CRMAnotherOperatorFragment.newInstance(CRMAnotherOperatorParams(consultation, channel)))
            .commit()
    }

    companion object {
        private const val EXTRA_CONSULTATION = "consultation_uuid"

        /** Интент окна передачи консультации [consultationUuid]. */
        fun newIntent(context: Context, consultationUuid: UUID): Intent =
            Intent(context, CRMAnotherOperatorActivity::class.java).putExtra(EXTRA_CONSULTATION, consultationUuid)
    }
}
