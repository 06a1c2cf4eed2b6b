package ru.gardetra.sbis.link_opener.analytics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import timber.log.Timber

/**
 * Аналитика открытия ссылок: чем открыта ссылка каждого типа.
 */
class Analytics @Inject constructor() {

    private val counters = ConcurrentHashMap<String, AtomicInteger>()

    /** Ссылка [preview] открыта способом [way]. */
    fun onLinkOpened(preview: LinkPreview, way: String) {
        val key = "${preview.docType}:$way"
        val count = counters.getOrPut(key) { AtomicInteger() }.incrementAndGet()
        Timber.d("Link opened: %s (%d)", key, count)
    }

    /** Сколько раз ссылки открыты способом [way] (по всем типам). */
    fun openedCount(way: String): Int =
        counters.filterKeys { it.endsWith(":$way") }.values.sumOf { it.get() }
}
