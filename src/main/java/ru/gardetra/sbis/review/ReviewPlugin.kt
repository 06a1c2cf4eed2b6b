package ru.gardetra.sbis.review

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.triggers.ReviewTrigger

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewPlugin : BasePlugin<ReviewPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: ReviewPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Условие, при котором приложение просит оценку. */
        var trigger: ReviewTrigger? = null
    }
}
