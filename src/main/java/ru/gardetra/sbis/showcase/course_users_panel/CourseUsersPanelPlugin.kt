/*
 * Registers the course users panel module. It publishes one feature, which creates the panel
 * fragment through CourseUsersPanelFragment.newInstance, and it declares CurrentOrderComponent as
 * required. initialize builds the module graph and stores it in a volatile field.
 * singletonComponent reads that field and throws until initialize has run.
 */
package ru.gardetra.sbis.showcase.course_users_panel

import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.course_users_panel.di.CourseUsersPanelComponent
import ru.gardetra.sbis.showcase.course_users_panel.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelFragment

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CourseUsersPanelPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CourseUsersPanelFeature::class.java) { CourseUsersPanelFeature(CourseUsersPanelFragment::newInstance) }
    )
    /**
     * Declared because the domain command provider built in initialize calls requireFeature for
     * this component.
     */
    override val dependency: Dependency = Dependency(required = setOf(CurrentOrderComponent::class.java))
    override val customizationOptions: Unit = Unit

    /**
     * Volatile, so a graph written by initialize on one thread is visible to fragments that read
     * singletonComponent on another thread.
     */
    @Volatile
    private var component: CourseUsersPanelComponent? = null

    /** Граф модуля; строится при инициализации плагина. */
    internal val singletonComponent: CourseUsersPanelComponent
        get() = checkNotNull(component) { "CourseUsersPanelPlugin is not initialized" }

    /** Строит граф модуля над текущим заказом. */
    override fun initialize() {
        // requireFeature runs on every call, not once in initialize, so the current order
        // component is looked up only when the interactor asks for the user.
        val domainCommandProvider = object : DomainCommandProvider {
            override fun getCurrentOrderCommandWrapper() = requireFeature(CurrentOrderComponent::class.java).getWrapper()
        }
        component = object : CourseUsersPanelComponent {
            override fun getDomainCommandProvider(): DomainCommandProvider = domainCommandProvider
        }
    }
}
