/*
 * Registers the review feature with the plugin system and builds its component on request. Each
 * call of the feature wires a fresh Dagger graph from the plugin's application, an empty
 * DomainCommandProvider, the LoginInterface obtained through requireFeature, and the caller's
 * dependency and container id.
 */
package ru.gardetra.sbis.showcase.review_creator

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.review_creator.di.DaggerAddReviewComponent
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ReviewCreatorPlugin : BasePlugin<Unit>() {

    /** Фича создания отзыва: граф экрана над зависимостями приложения. */
    internal val addReviewFeature: AddReviewFeature
        get() = AddReviewFeature { dependency, containerId ->
            DaggerAddReviewComponent.builder()
                .commonSingletonComponent(object : CommonSingletonComponent {
                    // The context is the plugin's application, read when getContext is called
                    // rather than when the graph is built.
                    override fun getContext(): Context = application
                })
                .domainCommandProvider(object : DomainCommandProvider {})
                .loginInterface(requireFeature(LoginInterface::class.java))
                .dependency(dependency)
                .containerId(containerId)
                .build()
        }

    /**
     * The wrapper's lambda reads addReviewFeature only when it runs, so the feature object is made
     * on demand, not when this set is built.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AddReviewFeature::class.java) { addReviewFeature }
    )
    override val dependency: Dependency = Dependency.EMPTY
    /**
     * The plugin takes no customization, hence the Unit type argument.
     */
    override val customizationOptions: Unit = Unit
}
