/*
 * Collects a flow by handing each emitted value to a plain handler, wrapped in
 * LaunchCollectCollector.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow

/**
 * Класс для запуска сбора значений
 *
 * @see [LaunchCollectCollector]
 */
internal class LaunchCollect<T>(
    private val flow: Flow<T>,
    private val collectHandler: (T) -> Unit
) {
    suspend fun collectValues() {
        // Suspends until the flow completes, and an exception from the handler ends collection.
        flow.collect(LaunchCollectCollector(collectHandler))
    }
}
