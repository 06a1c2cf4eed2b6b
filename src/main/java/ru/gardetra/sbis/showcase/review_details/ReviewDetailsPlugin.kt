/*
 * Registers the review card feature, whose screens come from ReviewDetailsFragment.newInstance. It
 * declares review commands as required, and login and the global informer as optional. initialize
 * builds the module-wide component that screens read through singletonComponent; reading it before
 * initialize throws IllegalStateException.
 */
package ru.gardetra.sbis.showcase.review_details

import android.content.Context
import javax.inject.Provider
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.ToastGlobalInformer

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewDetailsPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewDetailsFeature::class.java) { ReviewDetailsFeature(ReviewDetailsFragment::newInstance) }
    )
    override val dependency: Dependency = Dependency(
        required = setOf(ReviewCommandProvider::class.java),
        optional = setOf(LoginInterface::class.java, GlobalInformerInterface::class.java)
    )
    override val customizationOptions: Unit = Unit

    /**
     * Volatile, so a value set by initialize is seen by readers on other threads.
     */
    @Volatile
    private var component: ReviewDetailsComponent? = null

    /** Граф модуля; строится при инициализации плагина. */
    internal val singletonComponent: ReviewDetailsComponent
        get() = checkNotNull(component) { "ReviewDetailsPlugin is not initialized" }

    /** Глобальный информер приложения; без него - всплывающие сообщения. */
    internal val globalInformerInterface: Provider<GlobalInformerInterface> = Provider {
        // Each get looks the informer up again. Without one, a toast informer over the application
        // is built on that call.
        getFeature(GlobalInformerInterface::class.java) ?: ToastGlobalInformer(application)
    }

    /** Строит граф модуля над командами отзывов и входом пользователя. */
    override fun initialize() {
        component = object : ReviewDetailsComponent {
            override fun getContext(): Context = application
            // Features are resolved on each getter call, not once in initialize. The login getter
            // may give null, because that feature is optional.
            override fun getReviewCommandProvider(): ReviewCommandProvider =
                requireFeature(ReviewCommandProvider::class.java)
            override fun getLoginInterface(): LoginInterface? = getFeature(LoginInterface::class.java)
        }
    }
}
