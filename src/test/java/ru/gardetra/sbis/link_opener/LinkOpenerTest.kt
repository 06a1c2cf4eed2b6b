/*
 * Checks that a link with the app's scheme is split into doc type, subtype and id, and handed to a
 * handler registered at runtime. The handler is built by LinkOpenHandlerCreator for NEWS and
 * COMMENTS and appends each preview it receives to a list. Registering it through
 * LinkOpenerRegistrar is what lets OpenLinkController route the link to it.
 */
package ru.gardetra.sbis.link_opener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

@RunWith(RobolectricTestRunner::class)
class LinkOpenerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Shared lookup through the plugin manager; checkNotNull fails the test if the requested
     * feature is not registered.
     */
    private fun <F : Feature> feature(type: Class<F>): F =
        checkNotNull((app as BrandApplication).pluginManager.getFeature(type))

    private val controller get() = feature(OpenLinkController::class.java)

    @Test
    fun brandKeywordLinkGoesToRegisteredHandler() {
        val opened = mutableListOf<LinkPreview>()
        val handler = feature(LinkOpenHandlerCreator::class.java)
            .createSingle(DocType.NEWS, LinkDocSubtype.COMMENTS) { preview, _ -> opened += preview }
        feature(LinkOpenerRegistrar::class.java).register(handler)

        assertTrue(controller.processLink("sushitaym://news/15/comments"))

        val preview = opened.single()
        assertEquals(Triple(DocType.NEWS, LinkDocSubtype.COMMENTS, "15"), Triple(preview.docType, preview.docSubtype, preview.docId))
    }
}
