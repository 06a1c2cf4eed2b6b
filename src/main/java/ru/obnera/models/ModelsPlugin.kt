package ru.obnera.models

import ru.melrano.mobile.clickstream.ClickstreamAnalytics
import ru.melrano.mobile.clickstream.ClickstreamAnalyticsFactory
import ru.melrano.mobile.clickstream.ClickstreamAnalyticsFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ModelsPlugin : BasePlugin<ModelsPlugin.CustomizationOptions>() {

    /** Кликстрим-аналитика, собирается при инициализации плагина. */
    private lateinit var clickstream: ClickstreamAnalytics

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClickstreamAnalyticsFeature::class.java) {
            // Плагин - объект на весь процесс: фича читает кликстрим, собранный последней инициализацией.
            object : ClickstreamAnalyticsFeature {
                override val mediator get() = clickstream.mediator
                override val metaAndProfile get() = clickstream.metaAndProfile
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: ModelsPlugin.CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        clickstream = ClickstreamAnalyticsFactory.create(application)
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Брендовая сборка. */
        var brandConfig: Boolean = false
    }
}
