/*
 * For the app's own links, this returns an action that opens the URL through the web viewer
 * supplied by the feature dependency, if the dependency supplies one.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Своя ссылка без обработчика открывается страницей внутри приложения, если такой экран есть.
 */
class OurLinkOpenHandlerProducer @Inject constructor(
    private val dependency: LinkOpenerDependency
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): ((Context) -> Intent?)? {
        if (!preview.isOurLink) return null
        // The viewer is read once, when produce runs. A dependency without one makes this way
        // unavailable and gives null.
        val webViewer = dependency.webViewer ?: return null
        return { context -> webViewer(context, preview.url) }
    }
}
