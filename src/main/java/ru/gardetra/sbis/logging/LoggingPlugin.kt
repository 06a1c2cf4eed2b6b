/*
 * Registers the logging module with the plugin structure as a singleton with no dependencies and
 * no customization options. Its api set offers two features, each given as a factory lambda:
 * LoggingFeature, whose single method constructs a new LogPackagesFragment on each call, and
 * LogDeliveryService, served by a LocalLogDeliveryService over a fresh LogPackageService.
 * initialize plants the log collector.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.logging.contract.LoggingFeature
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.log_packages.domain.LocalLogDeliveryService
import ru.gardetra.sbis.logging.log_packages.domain.LogCollector
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля журналов: собирает журнал приложения, отдаёт экран пакетов журналов (его DI-граф
 * строит сам экран) и отправку журналов.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoggingFeature::class.java) { LoggingFeature(::LogPackagesFragment) },
        FeatureWrapper(LogDeliveryService::class.java) { LocalLogDeliveryService(LogPackageService()) }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Журнал приложения начинает собираться с запуска. */
    override fun initialize() = LogCollector.plant()
}
