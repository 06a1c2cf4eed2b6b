package ru.gardetra.sbis.toolbox_decl.language

import java.util.Locale

/**
 * Язык интерфейса приложения.
 *
 * @property tag тег локали (BCP 47), например "ru-RU"
 * @property isSelected выбран ли язык сейчас
 * @property isEnabled можно ли выбрать язык
 */
data class Language(
    val tag: String,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true
) {
    /** Локаль языка. */
    val locale: Locale get() = Locale.forLanguageTag(tag)

    /** Код языка ISO 639, например "ru". */
    val isoCode: String get() = locale.language

    /** Название языка на нём самом, с заглавной буквы: "Русский", "English". */
    val title: String
        get() = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
}
