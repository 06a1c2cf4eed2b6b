/*
 * Writes every emitted nullable String into the given property until collection ends.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KMutableProperty0

private suspend inline fun collect(flow: Flow<String?>, property: KMutableProperty0<String?>) =
    flow.collect { property.set(it) }
