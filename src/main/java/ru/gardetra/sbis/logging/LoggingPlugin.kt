package ru.gardetra.sbis.logging

import ru.gardetra.sbis.logging.contract.LoggingFeature
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля журналов: отдаёт экран пакетов журналов; его DI-граф строит сам экран.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoggingFeature::class.java) { LoggingFeature(::LogPackagesFragment) }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
