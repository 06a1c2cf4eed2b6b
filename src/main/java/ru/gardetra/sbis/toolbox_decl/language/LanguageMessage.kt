package ru.gardetra.sbis.toolbox_decl.language

/**
 * Сообщение пользователю о языке.
 *
 * @property title заголовок
 * @property message текст
 */
data class LanguageMessage(
    val title: String,
    val message: String
)
