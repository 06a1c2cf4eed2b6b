/*
 * Registers the geolocation address module with the plugin system and exposes
 * GeoLocationServiceComponent as its only feature. initialize() builds the component graph, using
 * the plugin's application as the Context. The published feature forwards each call to the
 * lateinit component. initialize() must therefore run before the first getWrapper(). Otherwise the
 * lateinit read throws UninitializedPropertyAccessException.
 */
package ru.obnera.domain.geolocation_address

import android.content.Context
import ru.obnera.domain.geolocation_address.di.DaggerGeoLocationServiceComponent
import ru.obnera.domain.geolocation_address.di.GeoLocationServiceComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object GeolocationAddressPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: GeoLocationServiceComponent

    /**
     * The feature is a delegating object rather than the component itself, so it can be created
     * before initialize() has assigned the graph.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GeoLocationServiceComponent::class.java) {
            // Плагин - объект на весь процесс: фича читает граф последней инициализации.
            object : GeoLocationServiceComponent {
                /**
                 * Each call returns a wrapper from the current graph. Callers should keep the
                 * wrapper they get, because movement tracking lives inside it.
                 */
                override fun getWrapper() = component.getWrapper()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /**
     * Replaces the graph on each call. Later getWrapper() calls then use the new graph.
     */
    override fun initialize() {
        component = DaggerGeoLocationServiceComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // The component's builder requires this dependency, even though the geolocation
                // bindings shown use no Context.
                override fun getContext(): Context = application
            })
            .build()
    }
}
