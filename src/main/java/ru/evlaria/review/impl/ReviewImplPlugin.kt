package ru.evlaria.review.impl

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewImplPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewCommandProvider::class.java) { ReviewCommandProviderImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
