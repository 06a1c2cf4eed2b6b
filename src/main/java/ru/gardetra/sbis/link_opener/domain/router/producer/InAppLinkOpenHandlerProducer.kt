/*
 * For links marked as the app's own, this looks up the handler registered in the handler holder.
 * It returns an action that passes the preview and the launching context to that handler's action.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Своя ссылка открывается экраном модуля, зарегистрировавшего обработчик.
 */
class InAppLinkOpenHandlerProducer @Inject constructor(
    private val holder: LinkHandlersHolder
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): ((Context) -> Intent?)? {
        if (!preview.isOurLink) return null
        // The handler is found now, when produce runs, not when the action runs. A foreign link or
        // an own link with no registered handler gives null, leaving it to other ways.
        val event = holder.find(preview) ?: return null
        return { context -> event.action(preview, context) }
    }
}
