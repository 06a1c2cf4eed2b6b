package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.disk.di.DiskSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object DiskPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Синглтон-зависимости модуля; строятся в [initialize]. */
    lateinit var diComponent: DiskSingletonComponent
        private set

    override fun initialize() {
        diComponent = DiskSingletonComponent(application)
    }
}
