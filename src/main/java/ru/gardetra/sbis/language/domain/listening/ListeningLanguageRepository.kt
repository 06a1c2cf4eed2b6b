package ru.gardetra.sbis.language.domain.listening

import java.util.UUID

/**
 * Языки пользователей: какой язык выбрал каждый вошедший пользователь.
 */
interface ListeningLanguageRepository {

    /** Тег языка пользователя [userUuid]; null — не выбирал. */
    fun getUserLanguageTag(userUuid: UUID): String?

    /** Тег общего языка приложения; null — не выбирали. */
    fun getCommonLanguageTag(): String?

    /** Сделать [tag] общим языком приложения. */
    fun setCommonLanguageTag(tag: String)
}
