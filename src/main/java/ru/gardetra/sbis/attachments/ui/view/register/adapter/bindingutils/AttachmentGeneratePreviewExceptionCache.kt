package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import java.util.Collections

/**
 * Ссылки, для которых не удалось построить превью: по ним превью больше не строится.
 */
class AttachmentGeneratePreviewExceptionCache {

    private val failed: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Запомнить, что превью по [uri] не строится. */
    fun markFailed(uri: String) {
        failed += uri
    }

    /** Не строилось ли превью по [uri]. */
    fun isFailed(uri: String): Boolean = uri in failed
}
