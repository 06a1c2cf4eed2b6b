/*
 * Exposes WebViewerFeature to the app through a component built in initialize. The lambda given to
 * the feature wrapper reads that component when it is invoked, so initialize must have run by
 * then. The component receives the plugin's application as its context.
 */
package ru.gardetra.sbis.webviewer

import android.content.Context
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature
import ru.gardetra.sbis.webviewer.di.DaggerWebViewerSingletonComponent
import ru.gardetra.sbis.webviewer.di.WebViewerSingletonComponent

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object WebViewerPlugin : BasePlugin<Unit>() {

    /**
     * Null until initialize runs; while it is null, getWebViewerComponent throws
     * IllegalStateException.
     */
    private var component: WebViewerSingletonComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(WebViewerFeature::class.java) { getWebViewerComponent().getWebViewerFeature() }
        )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        component = DaggerWebViewerSingletonComponent.factory().create(object : WebViewerDependency {
            // A getter, so application is read when the component asks for the context, not when
            // this object is created.
            override val context: Context get() = application
        })
    }

    /** Синглтон-компонент модуля; доступен после [initialize]. */
    fun getWebViewerComponent(): WebViewerSingletonComponent =
        checkNotNull(component) { "WebViewerPlugin is not initialized" }
}
