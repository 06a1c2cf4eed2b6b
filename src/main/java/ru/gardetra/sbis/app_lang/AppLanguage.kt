package ru.gardetra.sbis.app_lang

import java.util.Locale

/**
 * Языки, которые поддерживает приложение (теги локалей, первый — язык по умолчанию).
 */
object AppLanguage {

    @Volatile
    private var languages: List<String> = emptyList()

    /** Задать поддерживаемые языки. */
    fun setLanguages(languages: ArrayList<String>) {
        this.languages = languages.toList()
    }

    /** Поддерживаемые языки; пусто — не заданы. */
    fun getLanguages(): List<String> = languages

    /**
     * Поддерживаемый тег для [locale]: точное совпадение тега, иначе первый с тем же языком, иначе null.
     */
    fun findSupported(locale: Locale): String? {
        val list = languages
        return list.firstOrNull { it.equals(locale.toLanguageTag(), ignoreCase = true) }
            ?: list.firstOrNull { Locale.forLanguageTag(it).language == locale.language }
    }
}
