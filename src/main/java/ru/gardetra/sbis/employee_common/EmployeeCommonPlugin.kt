/*
 * Builds the module's DI graph in initialize() and exposes it as the plugin's only feature. The
 * feature lambda calls getSingletonComponent() only when the feature is requested, so a request
 * made before initialize() fails with IllegalStateException instead of returning null.
 */
package ru.gardetra.sbis.employee_common

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.di.DaggerEmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт синглтон-компонент модуля (шины событий карточки сотрудника,
 * общие зависимости).
 */
object EmployeeCommonPlugin : BasePlugin<Unit>() {

    /**
     * Null until initialize(). Each later initialize() call builds a new graph and replaces this
     * one, while earlier callers keep the old instance.
     */
    private var component: EmployeeCommonSingletonComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeeCommonSingletonComponent::class.java) { getSingletonComponent() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        component = DaggerEmployeeCommonSingletonComponent.factory().create(
            object : CommonSingletonComponent {
                // The Context binding is backed by the plugin's application; the dependency object
                // passed next is empty.
                override fun getContext(): Context = application
            },
            object : EmployeeCommonDependency {}
        )
    }

    /** Синглтон-компонент модуля; доступен после [initialize]. */
    fun getSingletonComponent(): EmployeeCommonSingletonComponent =
        checkNotNull(component) { "EmployeeCommonPlugin is not initialized" }
}
