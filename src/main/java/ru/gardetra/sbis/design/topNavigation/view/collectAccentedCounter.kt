package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Обертка для [SbisTopNavigationController.setCountersValue].
 */
internal suspend fun collectAccentedCounter(
        title: SbisTopNavigationContent.LargeTitle,
        controller: SbisTopNavigationController
): Unit = title.accentedCounter.collect(AccentedCounterCollector(controller, title))
