/*
 * Picks how to open a parsed link. It walks an ordered list of producer classes and looks each one
 * up in the injected map. The first non-null action it finds is wrapped so that running it also
 * reports to Analytics. Links whose scheme is one of the host keywords use a shorter order: only
 * InAppLinkOpenHandlerProducer and OurLinkOpenHandlerProducer are tried.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.link_opener.analytics.Analytics
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.LinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Выбор способа открыть ссылку. Способы пробуются по порядку: обработчик модуля, страница
 * в приложении, другое приложение, вкладка браузера, выбор системы. Ссылка со своей схемой
 * (ключевым словом) не уходит в браузер.
 */
class LinkOpenHandlerFactory @Inject constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val producers: Map<Class<out LinkOpenHandlerProducer>, @JvmSuppressWildcards Provider<LinkOpenHandlerProducer>>,
    private val analytics: Analytics,
    @Suppress("UNUSED_PARAMETER") configuration: LinkOpenerFeatureConfiguration,
    private val hosts: List<@JvmSuppressWildcards String>
) {

    /** Действие, которое откроет [preview]; null — открыть нечем. */
    fun create(preview: LinkPreview): ((Context) -> Intent?)? {
        val ownScheme = Uri.parse(preview.url).scheme?.lowercase() in hosts
        // The shorter order has no fallback to tabs or foreign producers, so an own-scheme link
        // can end with null.
        val order = if (ownScheme) OWN_SCHEME_ORDER else ORDER
        for (type in order) {
            // A class missing from the map, or a producer that returns null, moves on to the next
            // class. Providers after the first match are never called. Each create obtains
            // producers anew from their providers.
            val action = producers[type]?.get()?.produce(preview) ?: continue
            // The lambda captures preview and the matching class. Nothing is reported when create
            // returns, only when the action is run with a Context.
            return { ctx ->
                analytics.onLinkOpened(preview, type.simpleName)
                // The Intent? from the producer's action is returned unchanged; a null is passed
                // through as well.
                action(ctx)
            }
        }
        // Reached when every producer in the chosen order declines. Example: an own-scheme link
        // that neither of the two first producers accepts.
        return null
    }

    /**
     * The class objects here are the map keys, so a producer must be bound under exactly this
     * class to be found.
     */
    private companion object {
        /**
         * Order for ordinary links: the two producers of the shorter order come first, then the
         * remaining three, ending with ForeignLinkOpenHandlerProducer.
         */
        val ORDER = listOf(
            InAppLinkOpenHandlerProducer::class.java,
            OurLinkOpenHandlerProducer::class.java,
            OtherInAppLinkOpenHandlerProducer::class.java,
            TabsLinkOpenHandlerProducer::class.java,
            ForeignLinkOpenHandlerProducer::class.java
        )
        /**
         * Same first two steps as ORDER, stopping before the tabs and foreign producers.
         */
        val OWN_SCHEME_ORDER = listOf(
            InAppLinkOpenHandlerProducer::class.java,
            OurLinkOpenHandlerProducer::class.java
        )
    }
}
