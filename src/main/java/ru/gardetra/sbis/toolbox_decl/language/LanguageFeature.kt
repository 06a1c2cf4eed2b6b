package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича языка интерфейса: экраны выбора языка и локаль приложения.
 */
interface LanguageFeature : Feature {

    /** Экран выбора языка. */
    fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean
    ): Fragment

    /** Панель выбора языка. */
    fun createPanelLanguageFragment(demoApplication: String): Fragment

    /** Контекст с ресурсами выбранного языка. */
    fun updateContext(context: Context): Context

    /** Выбранный язык. */
    fun currentLanguage(): Language

    /** Привести локаль процесса к выбранному языку; true — локаль сменилась. */
    fun actualizeLocale(): Boolean

    /** Сообщение о том, что язык [isoCode] не поддерживается. */
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage

    /** Языки, доступные приложению [demoApplication]. */
    suspend fun supportedLanguagesFor(demoApplication: String): List<Language>

    /** Коды языков системных локалей. */
    fun getSystemLocaleTags(): List<String>

    /** Тег текущей локали процесса. */
    fun getCurrentLocaleTag(): String
}
