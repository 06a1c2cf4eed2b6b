package ru.gardetra.sbis.language.domain.change

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.app_lang.AppLanguage
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Выбор языка приложения: выбранный язык берётся из [repository], а если его не выбирали или
 * он больше не поддерживается — язык системы, если он среди поддерживаемых [AppLanguage],
 * иначе первый поддерживаемый.
 */
class LanguageInteractor(private val repository: ChangeLanguageRepository) {

    /** Выбранный язык. */
    fun getCurrentRepositoryLanguage(): Language = Language(currentTag(), isSelected = true)

    /** Поддерживаемые языки приложения [demoApplication], выбранный отмечен. */
    suspend fun getLanguages(demoApplication: String): List<Language> = withContext(Dispatchers.IO) {
        val current = currentTag()
        val tags = AppLanguage.getLanguages().ifEmpty { listOf(current) }
        tags.map { Language(it, isSelected = it == current) }
    }

    /**
     * Выбрать язык [tag] (для пользователя [userUuid], если он известен, и как общий).
     *
     * @return true — выбранный язык сменился
     */
    fun changeLanguage(tag: String, userUuid: UUID? = null): Boolean {
        val changed = tag != currentTag()
        repository.saveLanguageTag(tag)
        userUuid?.let { repository.saveLanguageTag(tag, it) }
        return changed
    }

    /** Контекст, ресурсы которого на выбранном языке. */
    fun updateResources(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(currentTag()))
        return context.createConfigurationContext(configuration)
    }

    /**
     * Сделать выбранный язык локалью процесса по умолчанию.
     *
     * @return true — локаль сменилась
     */
    fun actualizeLocale(): Boolean {
        val locale = Locale.forLanguageTag(currentTag())
        if (Locale.getDefault() == locale) return false
        Locale.setDefault(locale)
        return true
    }

    /**
     * Применить язык пользователя [userUuid] (если он его выбирал), сделать его локалью процесса
     * и вернуть контекст на этом языке.
     */
    fun actualizeLocaleAndUpdateResources(context: Context, userUuid: UUID?): Context {
        userUuid?.let { uuid -> repository.getLanguageTag(uuid)?.let { repository.saveLanguageTag(it) } }
        actualizeLocale()
        return updateResources(context)
    }

    /**
     * Сообщение о неподдерживаемом языке [isoCode]: заголовок — название этого языка,
     * текст — названия поддерживаемых языков.
     */
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage {
        val locale = Locale.forLanguageTag(isoCode)
        val title = locale.getDisplayLanguage(locale).ifEmpty { isoCode }
        val supported = AppLanguage.getLanguages().joinToString(", ") { Language(it).title }
        return LanguageMessage(title, supported)
    }

    private fun currentTag(): String {
        val supported = AppLanguage.getLanguages()
        repository.getLanguageTag()?.let { saved ->
            if (supported.isEmpty() || saved in supported) return saved
        }
        val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
            ?: Locale.getDefault()
        return AppLanguage.findSupported(systemLocale)
            ?: supported.firstOrNull()
            ?: systemLocale.toLanguageTag()
    }
}
