package ru.gardetra.sbis.language.data

import android.content.Context
import java.util.UUID
import javax.inject.Inject

/**
 * Настройки модуля языка: выбранный язык, общий и для каждого пользователя.
 */
class Prefs @Inject constructor(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Тег выбранного языка для [userUuid] (null — общий); null — язык не выбирали. */
    fun getLanguageTag(userUuid: UUID? = null): String? =
        preferences.getString(key(userUuid), null)

    /** Сохранить тег выбранного языка для [userUuid] (null — общий). */
    fun setLanguageTag(tag: String, userUuid: UUID? = null) {
        preferences.edit().putString(key(userUuid), tag).apply()
    }

    private fun key(userUuid: UUID?) = if (userUuid == null) KEY_LANGUAGE else "${KEY_LANGUAGE}_$userUuid"

    private companion object {
        const val PREFS_NAME = "language_prefs"
        const val KEY_LANGUAGE = "language_tag"
    }
}
