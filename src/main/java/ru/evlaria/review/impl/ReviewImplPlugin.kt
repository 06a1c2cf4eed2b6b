package ru.evlaria.review.impl

import androidx.annotation.VisibleForTesting
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.reviews.generated.ReviewManager

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewImplPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewCommandProvider::class.java) { ReviewCommandProviderImpl { reviewManager() } }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Контроллер отзывов платформы; в тестах, где нет нативной библиотеки, - свой контроллер теста. */
    @VisibleForTesting
    internal var reviewManager: () -> ReviewManager = ReviewManager::instance
}
