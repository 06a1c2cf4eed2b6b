package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KMutableProperty0

/**
 * Собирает значения из [Flow] и прикрепляет их к [KMutableProperty0]
 */
internal class BindRecipientsPanelCollect<T>(
    private val flow: Flow<T>,
    private val property: KMutableProperty0<T>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so start it in its
     * own coroutine.
     */
    suspend fun collectRecipients() {
        flow.collect(RecipientsPanelCollector(property))
    }
}
