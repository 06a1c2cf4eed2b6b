package ru.evlaria.review.impl

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.reviews.generated.LocalReviewManager
import ru.gardetra.sbis.reviews.generated.ReviewManager

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewImplPlugin : BasePlugin<Unit>() {

    /** Контроллер отзывов платформы; её нативной библиотеки в приложении нет - его замена, созданная при старте. */
    private var reviewManager: ReviewManager? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewCommandProvider::class.java) {
            ReviewCommandProviderImpl { checkNotNull(reviewManager) { "ReviewImplPlugin is not initialized" } }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        reviewManager = LocalReviewManager()
    }
}
