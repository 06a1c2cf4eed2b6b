/*
 * Turns a URL into a LinkPreview in two stages. First comes local parsing: LinkTypeDetector
 * decides ownership, and own links go through LinkUriMapper and ScalableParser. Second, only if
 * the type is still UNKNOWN and NetworkUtils reports a connection, the service repository is
 * asked, with the progress indicator shown around that blocking call.
 */
package ru.gardetra.sbis.link_opener.domain.parser

import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import timber.log.Timber

/**
 * Разбор ссылки в [LinkPreview]: своя ссылка разбирается по пути; если тип не узнан и есть сеть,
 * ссылку описывает сервис (на это время идёт индикация).
 */
class DeeplinkParser @Inject constructor(
    private val serviceRepository: LinkDecoratorServiceRepository,
    private val scalableParser: ScalableParser,
    private val linkTypeDetector: LinkTypeDetector,
    private val mapper: LinkUriMapper,
    private val networkUtils: NetworkUtils,
    private val progressDispatcher: LinkOpenerProgressDispatcher,
    private val configuration: LinkOpenerFeatureConfiguration
) {

    fun parse(url: String): LinkPreview {
        val isOur = linkTypeDetector.isOurLink(url)
        // Own links take type, subtype and id from the parsed path. Other links get only the url
        // and a false ownership flag, with the remaining fields at their LinkPreview defaults.
        val parsed = if (isOur) {
            val result = scalableParser.parse(mapper.map(url))
            LinkPreview(url, true, result.type, result.subtype, result.id)
        } else {
            LinkPreview(url, false)
        }
        // A recognised type or no connection returns the local result at once, with no progress
        // shown and no service call.
        if (parsed.docType != DocType.UNKNOWN || !networkUtils.isConnected()) return parsed
        progressDispatcher.showProgress()
        return try {
            // The service result is copied with the original url and isOur flag, so the service
            // cannot change them. A null result falls back to the local preview.
            serviceRepository.getPreview(url)?.copy(url = url, isOurLink = isOur) ?: parsed
        } catch (e: Exception) {
            // Any Exception is logged together with the configuration and swallowed, so parse
            // falls back to the local preview rather than throwing.
            Timber.w(e, "Link preview failed (%s)", configuration)
            parsed
        } finally {
            // finally makes every showProgress above end in hideProgress, whether the call
            // returns, yields null or fails.
            progressDispatcher.hideProgress()
        }
    }
}
