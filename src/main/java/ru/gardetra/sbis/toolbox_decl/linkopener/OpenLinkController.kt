package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открытие ссылок: своих — экранами модулей, чужих — другими приложениями или браузером.
 */
interface OpenLinkController : Feature {

    /**
     * Открыть ссылку.
     *
     * @return true — ссылку есть чем открыть
     */
    fun processLink(url: String): Boolean

    /** Разобрать ссылку, не открывая её. */
    fun preview(url: String): LinkPreview
}
