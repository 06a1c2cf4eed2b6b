package ru.gardetra.sbis.common.util

import android.content.ClipData
import android.content.Context

/**
 * Работа с буфером обмена системы.
 */
class ClipboardManager(private val context: Context) {

    private val manager: android.content.ClipboardManager
        get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    /** Положить текст в буфер обмена. */
    fun copy(text: CharSequence, label: CharSequence = "") {
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** Текст из буфера обмена или null, если там нет текста. */
    fun paste(): CharSequence? =
        manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)
}
