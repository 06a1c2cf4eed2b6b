/*
 * Publishes ReviewCommandWrapper to the plugin system and declares ReviewCommandProvider as a
 * required feature it builds on. The wrapper receives a lambda rather than the provider itself, so
 * requireFeature runs each time the wrapper uses the provider, not when the wrapper is created.
 */
package ru.evlaria.review.domain

import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewPlugin : BasePlugin<ReviewPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewCommandWrapper::class.java) {
            ReviewCommandWrapperImpl({ requireFeature(ReviewCommandProvider::class.java) })
        }
    )
    /**
     * Matches the requireFeature call above: the wrapper needs a registered ReviewCommandProvider.
     */
    override val dependency: Dependency = Dependency(required = setOf(ReviewCommandProvider::class.java))
    override val customizationOptions: ReviewPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Не учитывать ли группу при выборке отзывов. */
        var isIgnoreGroupUuid: Boolean = false
            // The private setter means apps change the flag only through setIgnoreGroupUuid.
            private set

        fun setIgnoreGroupUuid(ignore: Boolean) {
            isIgnoreGroupUuid = ignore
        }
    }
}
