/*
 * Sets the TextView's enabled flag from each emitted value, which must be a non-null Boolean.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctEnabledCollector<T>(
    private val view: TextView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        view.isEnabled = value as Boolean
    }
}
