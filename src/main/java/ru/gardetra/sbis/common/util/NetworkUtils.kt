/*
 * Reports whether the active network is connected, using the older NetworkInfo API.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Состояние сети устройства.
 */
class NetworkUtils(private val context: Context) {

    /** Есть ли подключение к сети. */
    fun isConnected(): Boolean {
        // A missing or mistyped connectivity service counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
