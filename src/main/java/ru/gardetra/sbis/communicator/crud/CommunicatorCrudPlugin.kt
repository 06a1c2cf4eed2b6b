package ru.gardetra.sbis.communicator.crud

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.crud.di.CommunicatorCrudComponent
import ru.gardetra.sbis.communicator.crud.di.DaggerCommunicatorCrudComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CommunicatorCrudPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Компонент CRUD коммуникатора, создаётся при инициализации плагина. */
    lateinit var communicatorCrudComponent: CommunicatorCrudComponent
        private set

    /**
     * Строит компонент поверх общего компонента коммуникатора (его плагин зарегистрирован и инициализируется раньше).
     */
    override fun initialize() {
        communicatorCrudComponent = DaggerCommunicatorCrudComponent.builder()
            .communicatorCommonComponent(CommunicatorCommonPlugin.communicatorCommonComponent)
            .build()
    }
}
