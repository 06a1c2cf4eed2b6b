/*
 * Supplies the controller's image width and height as a pair whenever invoked.
 */
package ru.gardetra.sbis.design.topNavigation.view

internal class AttachImageSizeProvider(private val receiver: SbisTopNavigationController) : () -> Pair<Int, Int> {
    override fun invoke() = receiver.getImageWidthAndHeight()
}
