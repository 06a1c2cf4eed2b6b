package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.telecom.DisconnectCause

/**
 * Создание причин завершения звонка для telecom.
 */
object DisconnectCauseFactory {

    /** Причина по коду [DisconnectCause]: с описанием кода, чтобы система могла его показать. */
    @JvmStatic
    fun create(code: Int): DisconnectCause = DisconnectCause(code, reasonOf(code))

    /** Причина с текстом [reason]. */
    @JvmStatic
    fun create(code: Int, reason: String): DisconnectCause = DisconnectCause(code, reason)

    private fun reasonOf(code: Int): String = when (code) {
        DisconnectCause.LOCAL -> "LOCAL"
        DisconnectCause.REMOTE -> "REMOTE"
        DisconnectCause.CANCELED -> "CANCELED"
        DisconnectCause.MISSED -> "MISSED"
        DisconnectCause.REJECTED -> "REJECTED"
        DisconnectCause.BUSY -> "BUSY"
        DisconnectCause.ERROR -> "ERROR"
        else -> "UNKNOWN"
    }
}
