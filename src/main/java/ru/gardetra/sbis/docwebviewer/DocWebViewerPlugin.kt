/*
 * Registers the document viewer module with the application. The api set exposes
 * DocWebViewerFeature, obtained through DocWebViewerSingletonComponentProvider with the
 * application when the wrapper invokes its lambda. initialize builds the singleton component and
 * keeps it, and getDocWebViewerComponent returns it or throws IllegalStateException before
 * initialize has run.
 */
package ru.gardetra.sbis.docwebviewer

import android.content.Context
import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency
import ru.gardetra.sbis.docwebviewer.di.DaggerDocWebViewerSingletonComponent
import ru.gardetra.sbis.docwebviewer.di.DocWebViewerSingletonComponent
import ru.gardetra.sbis.docwebviewer.di.DocWebViewerSingletonComponentProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object DocWebViewerPlugin : BasePlugin<Unit>() {

    /**
     * Null until initialize; calling initialize again replaces it with a new graph.
     */
    private var component: DocWebViewerSingletonComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(DocWebViewerFeature::class.java) { DocWebViewerSingletonComponentProvider.getDocWebViewerFeature(application) }
        )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        component = DaggerDocWebViewerSingletonComponent.factory().create(object : DocWebViewerDependency {
            // A getter, so the dependency reads application on every access instead of capturing
            // it when initialize runs.
            override val context: Context get() = application
        })
    }

    /** Синглтон-компонент модуля; доступен после [initialize]. */
    internal fun getDocWebViewerComponent(): DocWebViewerSingletonComponent =
        checkNotNull(component) { "DocWebViewerPlugin is not initialized" }
}
