/*
 * Publishes the order feature. The api set holds one wrapper that maps OrderCommandWrapper to a
 * lambda constructing OrderCommandWrapperImpl with its default service.
 */
package ru.obnera.domain.order

import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object OrderPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderCommandWrapper::class.java) { OrderCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
