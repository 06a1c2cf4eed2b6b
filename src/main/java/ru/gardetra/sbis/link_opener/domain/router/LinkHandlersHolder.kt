package ru.gardetra.sbis.link_opener.domain.router

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkOpenEvent

/**
 * Зарегистрированные модулями обработчики открытия, в порядке регистрации.
 */
class LinkHandlersHolder @Inject constructor() {

    private val handlers = CopyOnWriteArrayList<LinkOpenHandler>()

    fun add(handler: LinkOpenHandler) {
        handlers.addIfAbsent(handler)
    }

    fun remove(handler: LinkOpenHandler) {
        handlers.remove(handler)
    }

    /** Событие первого обработчика, который берёт ссылку [preview]; null — никто. */
    fun find(preview: LinkPreview): LinkOpenEvent? = handlers.firstNotNullOfOrNull { it.find(preview) }
}
