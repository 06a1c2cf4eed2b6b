package ru.gardetra.sbis.catalog.presentation.module.filter

import android.content.Context
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Настройки списка каталога, свои у каждого пользователя: показывать ли скрытые и пустые позиции.
 */
class CatalogUserSettingsDataService(
    context: Context,
    private val loginInterface: LoginInterface
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Показывать ли номенклатуры без остатка. */
    var showEmptyBalance: Boolean
        get() = preferences.getBoolean(key(KEY_SHOW_EMPTY), true)
        set(value) = preferences.edit().putBoolean(key(KEY_SHOW_EMPTY), value).apply()

    private fun key(name: String): String = "${loginInterface.getCurrentUserUuid() ?: ""}:$name"

    private companion object {
        const val PREFERENCES_NAME = "catalog_user_settings"
        const val KEY_SHOW_EMPTY = "show_empty_balance"
    }
}
