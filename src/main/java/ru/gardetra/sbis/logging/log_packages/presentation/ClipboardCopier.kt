package ru.gardetra.sbis.logging.log_packages.presentation

import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Копирует текст (например, имя пакета журналов) в буфер обмена.
 */
class ClipboardCopier(private val clipboardManager: ClipboardManager) {

    /** @SelfDocumented */
    fun copy(text: CharSequence) = clipboardManager.copy(text, LABEL)

    private companion object {
        const val LABEL = "log"
    }
}
