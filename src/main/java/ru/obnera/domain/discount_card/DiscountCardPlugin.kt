/*
 * Holds the discount card module's dependency graph for the whole process and hands it out as a
 * DiscountCardComponent feature. initialize() builds the graph and gives it the plugin's
 * application as the Context. The feature object in api forwards each call to whatever graph is
 * current at that moment. Calling getWrapper() or getFilter() on that object before initialize()
 * has run throws, because component is lateinit and still unset.
 */
package ru.obnera.domain.discount_card

import android.content.Context
import ru.obnera.domain.discount_card.di.DaggerDiscountCardComponent
import ru.obnera.domain.discount_card.di.DiscountCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object DiscountCardPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: DiscountCardComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DiscountCardComponent::class.java) {
            // Плагин - объект на весь процесс: фича читает граф последней инициализации.
            object : DiscountCardComponent {
                override fun getWrapper() = component.getWrapper()
                override fun getFilter() = component.getFilter()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerDiscountCardComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                override fun getContext(): Context = application
            })
            .build()
    }
}
