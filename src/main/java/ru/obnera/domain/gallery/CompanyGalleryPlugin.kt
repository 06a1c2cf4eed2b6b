/*
 * Registers the company gallery module with the plugin system and exposes CompanyGalleryComponent
 * as its only feature. initialize() builds the component graph, using the plugin's application as
 * the Context. The published feature holds no graph of its own. Each call reads the lateinit
 * component at that moment. initialize() must therefore run before any feature method is called.
 * Otherwise the lateinit read throws UninitializedPropertyAccessException.
 */
package ru.obnera.domain.gallery

import android.content.Context
import ru.obnera.domain.gallery.di.CompanyGalleryComponent
import ru.obnera.domain.gallery.di.DaggerCompanyGalleryComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CompanyGalleryPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: CompanyGalleryComponent

    /**
     * The feature is a delegating object rather than the component itself, so it can be created
     * before initialize() has assigned the graph.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyGalleryComponent::class.java) {
            // Плагин - объект на весь процесс: фича читает граф последней инициализации.
            object : CompanyGalleryComponent {
                /**
                 * Each call returns whatever the current graph hands out. Nothing is cached in the
                 * delegate.
                 */
                override fun getWrapper() = component.getWrapper()
                override fun getFilter() = component.getFilter()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /**
     * Replaces the graph on each call. Later feature calls then see the new graph.
     */
    override fun initialize() {
        component = DaggerCompanyGalleryComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // The graph's only external input. The component's builder requires this
                // dependency, and the list mapper uses the Context to format subtitles.
                override fun getContext(): Context = application
            })
            .build()
    }
}
