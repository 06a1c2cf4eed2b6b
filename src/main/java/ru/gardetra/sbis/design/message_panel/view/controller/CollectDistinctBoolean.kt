/*
 * Writes each Boolean from the flow into the given property, skipping values equal to the previous
 * one.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<Boolean>.collectDistinctBoolean(property: KMutableProperty0<Boolean>) {
    distinctUntilChanged().collect(DistinctBooleanPropertyCollector(property))
}
