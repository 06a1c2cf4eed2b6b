package ru.gardetra.sbis.language.domain.change

import java.util.UUID

/**
 * Хранилище выбранного языка.
 */
interface ChangeLanguageRepository {

    /** Тег выбранного языка для [userUuid] (null — общий); null — язык не выбирали. */
    fun getLanguageTag(userUuid: UUID? = null): String?

    /** Сохранить выбранный язык для [userUuid] (null — общий). */
    fun saveLanguageTag(tag: String, userUuid: UUID? = null)
}
