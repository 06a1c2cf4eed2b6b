/*
 * Parses a JSON array of ICE server entries into RtcIceConfig, skipping entries that are not
 * objects and filling absent fields with empty strings.
 */
package ru.gardetra.sbis.videocall.data

import org.json.JSONArray

/**
 * ICE-настройки соединения: адреса STUN/TURN серверов.
 */
data class RtcIceConfig(val iceServers: List<IceServer>) {

    /** Сервер ICE. */
    data class IceServer(val urls: List<String>, val username: String = "", val credential: String = "")

    companion object {
        /** Разобрать массив серверов вида [{"urls":[...],"username":"","credential":""}]. */
        @JvmStatic
        fun fromJson(array: JSONArray?): RtcIceConfig {
            if (array == null) return RtcIceConfig(emptyList())
            // Entries that are not JSON objects are dropped by mapNotNull, so the result can be
            // shorter than the array.
            val servers = (0 until array.length()).mapNotNull { i ->
                val server = array.optJSONObject(i) ?: return@mapNotNull null
                val urlsArray = server.optJSONArray("urls")
                // "urls" may be an array, whose items are kept as they are, or a single string,
                // which is kept only if it is not blank. For example, {"urls":"a"} gives ["a"],
                // and a missing key gives [].
                val urls = if (urlsArray != null) (0 until urlsArray.length()).map { urlsArray.optString(it) }
                else listOf(server.optString("urls")).filter { it.isNotBlank() }
                // optString returns an empty string for an absent username or credential, which
                // matches the constructor defaults.
                IceServer(urls, server.optString("username"), server.optString("credential"))
            }
            return RtcIceConfig(servers)
        }
    }
}
