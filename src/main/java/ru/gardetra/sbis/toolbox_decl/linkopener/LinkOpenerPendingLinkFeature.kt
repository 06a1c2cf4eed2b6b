package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Отложенная ссылка: пришла, когда открыть её было нельзя (например, до входа), и ждёт своего часа.
 */
interface LinkOpenerPendingLinkFeature : Feature {

    /** Отложить ссылку (заменяет отложенную ранее). */
    fun setPendingLink(url: String)

    /** Есть ли отложенная ссылка. */
    fun hasPendingLink(): Boolean

    /** Забрать отложенную ссылку; после этого её нет. */
    fun takePendingLink(): String?
}
