package ru.obnera.domain.utils.feature

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Состояние сети устройства для экранов, которые грузят данные.
 */
class AppNetworkService(private val context: Context) {

    /** Есть ли подключение к интернету. */
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
