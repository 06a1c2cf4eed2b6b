/*
 * Adapts Prefs to the ChangeLanguageRepository interface. Each read and write goes straight
 * through with the same user UUID, and a null UUID is handed to Prefs unchanged.
 */
package ru.gardetra.sbis.language.data.change

import java.util.UUID
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository

/**
 * Хранит выбранный язык в [Prefs].
 */
class ChangeLanguageRepositoryImpl(private val prefs: Prefs) : ChangeLanguageRepository {

    override fun getLanguageTag(userUuid: UUID?): String? = prefs.getLanguageTag(userUuid)

    override fun saveLanguageTag(tag: String, userUuid: UUID?) = prefs.setLanguageTag(tag, userUuid)
}
