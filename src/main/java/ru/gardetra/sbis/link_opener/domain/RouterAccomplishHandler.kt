/*
 * Wraps a routing lambda as a two-argument function so it can be registered as an accomplish-start
 * callback that returns an optional Intent.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import android.content.Context
import android.content.Intent

/**
 * Обработчик открытия которому доступен роутинг для [RouterHandlerConfig]
 */
internal class RouterAccomplishHandler(
    private val handler: (LinkPreview, Context) -> Intent?
) : Function2<LinkPreview, Context, Intent?> {

    /**
     * Delegates directly, so whatever the lambda returns, including null, is returned unchanged.
     */
    override fun invoke(p1: LinkPreview, p2: Context) = handler(p1, p2)
}
