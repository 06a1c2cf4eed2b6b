/*
 * Passes each accented counter value from a flow to the controller, which sets both counters in
 * one call.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Обертка для [SbisTopNavigationController.setCountersValue].
 */
internal class AccentedCounterCollector(
    private val controller: SbisTopNavigationController,
    private val title: SbisTopNavigationContent.LargeTitle
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The unaccented counter is read at each emit, so its latest value goes along.
        controller.setCountersValue(
            value,
            title.unaccentedCounter.value
        )
    }
}
