/*
 * Maps repository calls onto Prefs. A per-user tag uses a key with the user's UUID appended, and
 * the common tag uses the plain key. null means no tag has been saved.
 */
package ru.gardetra.sbis.language.data

import java.util.UUID
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository

/**
 * Языки пользователей в [Prefs].
 */
class ListeningLanguageRepositoryImpl(private val prefs: Prefs) : ListeningLanguageRepository {

    override fun getUserLanguageTag(userUuid: UUID): String? = prefs.getLanguageTag(userUuid)

    override fun getCommonLanguageTag(): String? = prefs.getLanguageTag()

    override fun setCommonLanguageTag(tag: String) = prefs.setLanguageTag(tag)
}
