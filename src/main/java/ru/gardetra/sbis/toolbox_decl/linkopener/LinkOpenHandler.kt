package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkOpenEvent

/**
 * Обработчик открытия ссылок модуля: набор событий, собранный [builder.LinkOpenHandlerCreator].
 */
class LinkOpenHandler(val events: List<LinkOpenEvent>) {

    /** Первое событие, подходящее для [preview]; null — обработчик ссылку не берёт. */
    fun find(preview: LinkPreview): LinkOpenEvent? = events.firstOrNull { it.matches(preview) }
}
