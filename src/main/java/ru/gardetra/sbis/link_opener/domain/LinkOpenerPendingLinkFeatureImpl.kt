/*
 * Keeps at most one pending link URL in process memory. setPendingLink overwrites it,
 * hasPendingLink checks it, and takePendingLink returns it and clears it in one step.
 */
package ru.gardetra.sbis.link_opener.domain

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

/**
 * Отложенная ссылка в памяти процесса.
 */
class LinkOpenerPendingLinkFeatureImpl @Inject constructor() : LinkOpenerPendingLinkFeature {

    /**
     * Null means no pending link.
     */
    private val pending = AtomicReference<String?>(null)

    override fun setPendingLink(url: String) = pending.set(url)

    override fun hasPendingLink(): Boolean = pending.get() != null

    /**
     * getAndSet makes take-and-clear atomic, so of two concurrent callers only one gets the link
     * and the other gets null.
     */
    override fun takePendingLink(): String? = pending.getAndSet(null)
}
