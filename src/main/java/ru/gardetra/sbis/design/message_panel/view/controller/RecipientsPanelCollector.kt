package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KMutableProperty0

/**
 * Записывает каждое значение потока в свойство панели получателей [property].
 */
internal class RecipientsPanelCollector<T>(
    private val property: KMutableProperty0<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        property.set(value)
    }
}
