/*
 * Keeps string values by key in a private SharedPreferences file. Writes use apply, so they are
 * saved asynchronously, and getString returns null for an unknown key.
 */
package ru.gardetra.sbis.main_screen.widget

import android.content.Context

/**
 * Хранилище выбора пункта меню между запусками.
 */
class MainScreenStorage(context: Context) {

    private val preferences = context.getSharedPreferences("main_screen_widget", Context.MODE_PRIVATE)

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = preferences.getString(key, null)
}
