/*
 * Wraps a lambda that acts on the preview directly and returns Unit, not an Intent.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import android.content.Context

/**
 * Одиночный обработчик открытия для [SingleHandlerConfig]
 */
internal class SingleAccomplishHandler(
    private val handler: (LinkPreview, Context) -> Unit
) : Function2<LinkPreview, Context, Unit> {

    /**
     * Forwards both arguments in order; the Unit result gives the builder no Intent to route.
     */
    override fun invoke(p1: LinkPreview, p2: Context) = handler(p1, p2)
}
