/*
 * Accepts only http and https links. It returns an action that builds a view intent carrying the
 * tab session and toolbar colour extras, so a browser that understands them shows the page as a
 * tab tinted with the injected colour.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Веб-ссылка открывается вкладкой браузера (Custom Tabs) с панелью цвета приложения.
 */
class TabsLinkOpenHandlerProducer @Inject constructor(
    private val toolbarColor: Int
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): ((Context) -> Intent?)? {
        val uri = Uri.parse(preview.url)
        if (uri.scheme != "http" && uri.scheme != "https") return null
        return {
            Intent(Intent.ACTION_VIEW, uri)
                .putExtras(bundleOf(EXTRA_SESSION to null))
                .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
        }
    }

    internal companion object {
        /** Ключи протокола Custom Tabs: наличие сессии включает вкладку, цвет — цвет панели. */
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
    }
}
