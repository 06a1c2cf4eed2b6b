/*
 * Registers and unregisters link handlers by delegating to the shared LinkHandlersHolder. The
 * holder keeps them in registration order, and that order decides which handler find picks first.
 */
package ru.gardetra.sbis.link_opener.domain

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

/**
 * Регистрация обработчиков в общем [LinkHandlersHolder].
 */
class LinkOpenerRegistrarImpl @Inject constructor(
    private val holder: LinkHandlersHolder
) : LinkOpenerRegistrar {

    /**
     * The holder uses addIfAbsent, so registering the same handler twice keeps a single entry in
     * its original position.
     */
    override fun register(handler: LinkOpenHandler) = holder.add(handler)

    /**
     * Removing a handler that was never added does nothing.
     */
    override fun unregister(handler: LinkOpenHandler) = holder.remove(handler)
}
