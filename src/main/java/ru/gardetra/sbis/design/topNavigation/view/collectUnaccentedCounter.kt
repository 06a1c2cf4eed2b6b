package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Обертка для [SbisTopNavigationController.setCountersValue].
 */
internal suspend fun collectUnaccentedCounter(
        title: SbisTopNavigationContent.LargeTitle,
        controller: SbisTopNavigationController
): Unit = title.unaccentedCounter.collect(UnaccentedCounterCollector(controller, title))
