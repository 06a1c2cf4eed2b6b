/*
 * Wraps a routing lambda for the multi-type setup as a two-argument function that returns an
 * optional Intent.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import android.content.Context
import android.content.Intent

/**
 * Обработчик открытия которому доступен роутинг для [RouterTypesHandlerConfig]
 */
internal class RouterTypesAccomplishHandler(
    private val handler: (LinkPreview, Context) -> Intent?
) : Function2<LinkPreview, Context, Intent?> {

    /**
     * Delegates directly, so a null result from the lambda passes through unchanged.
     */
    override fun invoke(p1: LinkPreview, p2: Context) = handler(p1, p2)
}
