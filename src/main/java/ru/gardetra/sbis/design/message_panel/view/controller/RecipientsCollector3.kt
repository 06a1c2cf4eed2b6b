/*
 * Sets the Boolean property to each value the flow emits, so the latest value wins.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KMutableProperty0

private suspend inline fun collect(flow: Flow<Boolean>, property: KMutableProperty0<Boolean>) = flow.collect {
    property.set(it)
}
