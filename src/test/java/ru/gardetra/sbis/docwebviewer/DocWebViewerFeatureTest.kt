/*
 * Checks that the doc web viewer and web viewer features from their plugin components are the very
 * instances the plugin manager returns, and that the intents they build carry the expected parts.
 * assertSame compares identity, so a feature created anew on each lookup would fail the test.
 */
package ru.gardetra.sbis.docwebviewer

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.docwebviewer.di.DocWebViewerSingletonComponentProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

@RunWith(RobolectricTestRunner::class)
class DocWebViewerFeatureTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    @Test
    fun docWebViewerFeatureIsTheSingletonOfThePluginComponent() {
        val feature = DocWebViewerSingletonComponentProvider.getDocWebViewerFeature(app)

        assertSame(feature, app.pluginManager.getFeature(DocWebViewerFeature::class.java))
        assertSame(app, DocWebViewerSingletonComponentProvider.getComponent(app).getDependency().context)
        // The url and title go into a view intent; the title is read back from EXTRA_TITLE.
        val intent = feature.createDocWebViewerIntent(app, "https://localhost/doc/1", "Акт")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("Акт", intent.getStringExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun webViewerFeatureIsTheSingletonOfThePluginComponent() {
        val feature = WebViewerPlugin.getWebViewerComponent().getWebViewerFeature()

        assertSame(feature, app.pluginManager.getFeature(WebViewerFeature::class.java))
        // Even with a null title, the given url is expected to become the intent's data string.
        assertEquals("https://localhost/page", feature.createWebViewerIntent(app, "https://localhost/page", null).dataString)
    }
}
