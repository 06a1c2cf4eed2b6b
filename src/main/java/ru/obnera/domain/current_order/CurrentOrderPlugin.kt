/*
 * Builds the current-order dependency graph when the plugin is initialized and exposes it as a
 * feature through a delegating proxy. The proxy forwards getWrapper to whichever component the
 * lateinit field holds at call time. For that reason initialize must run before the feature is
 * used, and an earlier getWrapper call throws UninitializedPropertyAccessException.
 */
package ru.obnera.domain.current_order

import android.content.Context
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.domain.current_order.di.DaggerCurrentOrderComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CurrentOrderPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: CurrentOrderComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CurrentOrderComponent::class.java) {
            // Плагин - объект на весь процесс: фича читает граф последней инициализации.
            object : CurrentOrderComponent {
                override fun getWrapper() = component.getWrapper()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerCurrentOrderComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                // The graph's common dependency supplies only the context, which it takes from the
                // plugin's application.
                override fun getContext(): Context = application
            })
            .build()
    }
}
