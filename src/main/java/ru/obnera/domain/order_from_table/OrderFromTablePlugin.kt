/*
 * Publishes the waiter call feature of the order-at-table module. The one api entry maps
 * OrderFromTableCommandWrapper to a lambda that builds its internal implementation, and no
 * dependencies or options are declared.
 */
package ru.obnera.domain.order_from_table

import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object OrderFromTablePlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OrderFromTableCommandWrapper::class.java) { OrderFromTableCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
