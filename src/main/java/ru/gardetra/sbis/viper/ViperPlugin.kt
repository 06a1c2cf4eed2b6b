/*
 * Registers the module's single feature: GlobalInformerInterface, served by a toast informer built
 * on the plugin's application. The module declares no dependencies on other plugins and has no
 * customization options.
 */
package ru.gardetra.sbis.viper

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.ToastGlobalInformer

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ViperPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GlobalInformerInterface::class.java) { ToastGlobalInformer(application) }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
