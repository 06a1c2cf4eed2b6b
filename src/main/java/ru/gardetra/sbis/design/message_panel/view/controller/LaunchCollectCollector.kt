package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт значения типа [T] в обработчик collectHandler
 */
internal class LaunchCollectCollector<T>(
    private val collectHandler: (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The handler is not suspending. The next value is collected only after it returns.
        collectHandler(value)
    }
}
