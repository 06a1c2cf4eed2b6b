package ru.gardetra.sbis.network_native.httpclient

import android.content.Context

/**
 * Сервер облака, с которым работает приложение.
 */
object Server {

    private const val PREFERENCES = "network_native_server"
    private const val HOST_KEY = "server_host"

    /**
     * Стенды облака.
     */
    enum class Host {
        PROD, FIX, TEST, PRETEST;

        companion object {
            /** Стенд по имени; неизвестное имя — боевой стенд. */
            @JvmStatic
            fun fromName(name: String?): Host = values().firstOrNull { it.name == name } ?: PROD
        }
    }

    /** Стенд, выбранный ранее, или null, если он не выбирался. */
    fun getSavedServerHost(context: Context): Host? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(HOST_KEY, null)
            ?.let { name -> Host.values().firstOrNull { it.name == name } }

    /** Запомнить выбранный стенд. */
    fun saveServerHost(context: Context, host: Host) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(HOST_KEY, host.name).apply()
    }
}
