/*
 * Stores each emitted value into the wrapped Boolean property; a non-Boolean or null value throws
 * on the cast.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctBooleanPropertyCollector<T>(
        private val property: KMutableProperty0<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        property.set(value as Boolean)
    }
}
