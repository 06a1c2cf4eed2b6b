package ru.gardetra.sbis.showcase.orderflow

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent

/**
 * Фича оформления заказа: граф экрана оформления для контейнера [containerId].
 */
fun interface OrderFlowFeature : Feature {

    fun createComponent(dependency: OrderFlowDependency, containerId: Int): OrderFlowComponent
}
