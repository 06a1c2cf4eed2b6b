/*
 * Feeds each integer emitted by a collected flow straight to the controller's footer animation.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Анимирует нижние элементы.
 */
// Обертка для animateFooter
internal class AnimateFooterCollector(
    private val controller: SbisTopNavigationController
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) =
        controller.animateFooter(value)
}
