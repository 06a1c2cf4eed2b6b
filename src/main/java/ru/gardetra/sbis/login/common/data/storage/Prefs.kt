/*
 * Keeps login-module values in one private SharedPreferences file: the last login, the consent
 * flag, and cookies stored under "cookie:" plus the full URL.
 */
package ru.gardetra.sbis.login.common.data.storage

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Настройки модуля входа в SharedPreferences.
 */
class Prefs @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** Логин последнего вошедшего пользователя. */
    var lastLogin: String?
        get() = preferences.getString(KEY_LAST_LOGIN, null)
        set(value) = preferences.edit { putString(KEY_LAST_LOGIN, value) }

    /** Принято ли согласие на обработку персональных данных. */
    var isConsentAccepted: Boolean
        get() = preferences.getBoolean(KEY_CONSENT, false)
        set(value) = preferences.edit { putBoolean(KEY_CONSENT, value) }

    /** Сохранённые cookie, по адресу. */
    fun getCookie(url: String): String? = preferences.getString(KEY_COOKIE + url, null)

    /**
     * Passing null removes that URL's entry, since SharedPreferences treats a null string as a
     * removal.
     */
    fun setCookie(url: String, value: String?) = preferences.edit { putString(KEY_COOKIE + url, value) }

    /** Удалить все сохранённые cookie. */
    fun clearCookies() = preferences.edit {
        // Keys are read from the current preferences and removed in one edit, so every cookie
        // entry goes at once while other keys stay.
        preferences.all.keys.filter { it.startsWith(KEY_COOKIE) }.forEach { remove(it) }
    }

    private companion object {
        const val NAME = "login_common_prefs"
        const val KEY_LAST_LOGIN = "last_login"
        const val KEY_CONSENT = "consent_accepted"
        const val KEY_COOKIE = "cookie:"
    }
}
