package ru.gardetra.sbis.design.container.locator

import android.view.View

/**
 * Расположение по вертикали относительно [anchorView]: [VerticalAlignment.BOTTOM] - под якорем,
 * [VerticalAlignment.TOP] - над якорем, [VerticalAlignment.CENTER] - по центру якоря. Без якоря - по центру экрана.
 */
class AnchorVerticalLocator(private val alignment: VerticalAlignment = VerticalAlignment.BOTTOM) : VerticalLocator {

    /** Якорь. */
    var anchorView: View? = null

    override fun locate(screenHeight: Int, height: Int): Int {
        val anchor = anchorView ?: return ScreenVerticalLocator().locate(screenHeight, height)
        val location = IntArray(2).also(anchor::getLocationOnScreen)
        val y = when (alignment) {
            VerticalAlignment.TOP -> location[1] - height
            VerticalAlignment.CENTER -> location[1] + (anchor.height - height) / 2
            VerticalAlignment.BOTTOM -> location[1] + anchor.height
        }
        return y.coerceIn(0, (screenHeight - height).coerceAtLeast(0))
    }
}
