/*
 * Passes each unaccented counter value from a flow to the controller, together with the current
 * accented one.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Обертка для [SbisTopNavigationController.setCountersValue].
 */
internal class UnaccentedCounterCollector(
    private val controller: SbisTopNavigationController,
    private val title: SbisTopNavigationContent.LargeTitle
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The accented counter is read at each emit and stays the first argument, the same order
        // as in the accented collector.
        controller.setCountersValue(
            title.accentedCounter.value,
            value
        )
    }
}
