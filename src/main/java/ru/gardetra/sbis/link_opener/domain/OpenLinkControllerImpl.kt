/*
 * Entry point that parses a URL into a LinkPreview and hands it to LinkOpenerRouter. processLink
 * reports whether routing succeeded. preview only parses.
 */
package ru.gardetra.sbis.link_opener.domain

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Открытие ссылки: разбор и маршрутизация.
 */
class OpenLinkControllerImpl @Inject constructor(
    private val parser: DeeplinkParser,
    private val router: LinkOpenerRouter
) : OpenLinkController {

    /**
     * Blank input, empty or whitespace only, returns false before parsing, so it starts no
     * progress indicator or service call.
     */
    override fun processLink(url: String): Boolean = url.isNotBlank() && router.route(parser.parse(url))

    /**
     * No blank check here: even a blank URL goes through the full parse, including a possible
     * service lookup.
     */
    override fun preview(url: String): LinkPreview = parser.parse(url)
}
