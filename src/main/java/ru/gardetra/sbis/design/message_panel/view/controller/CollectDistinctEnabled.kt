/*
 * Sets the TextView's enabled state from the flow, skipping repeats of the previous value.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<Boolean>.collectDistinctEnabled(view: TextView) {
    distinctUntilChanged().collect(DistinctEnabledCollector(view))
}
