/*
 * Publishes the promocode feature by mapping PromocodeCommandWrapper to a lambda that constructs
 * PromocodeCommandWrapperImpl with its default service. Dependency is EMPTY and the options are
 * Unit.
 */
package ru.obnera.domain.promocode

import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PromocodePlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PromocodeCommandWrapper::class.java) { PromocodeCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
