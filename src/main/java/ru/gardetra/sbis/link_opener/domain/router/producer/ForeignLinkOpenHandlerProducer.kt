/*
 * Last-resort way: any link with a scheme becomes a plain view intent, and the platform chooses
 * the app that opens it.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Последний способ: выбор приложения системой.
 */
class ForeignLinkOpenHandlerProducer @Inject constructor() : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): ((Context) -> Intent?)? {
        val uri = Uri.parse(preview.url)
        // A link such as "page/1" parses with no scheme and yields null, so no view intent is
        // built for it.
        if (uri.scheme.isNullOrEmpty()) return null
        return { Intent(Intent.ACTION_VIEW, uri) }
    }
}
