package ru.gardetra.sbis.design.container.locator

import android.view.View

/**
 * Расположение по горизонтали относительно [anchorView]: [HorizontalAlignment.RIGHT] - правые края совпадают,
 * [HorizontalAlignment.LEFT] - левые, [HorizontalAlignment.CENTER] - по центру якоря. Без якоря - по центру экрана.
 */
class AnchorHorizontalLocator(private val alignment: HorizontalAlignment = HorizontalAlignment.CENTER) : HorizontalLocator {

    /** Якорь. */
    var anchorView: View? = null

    override fun locate(screenWidth: Int, width: Int): Int {
        val anchor = anchorView ?: return ScreenHorizontalLocator().locate(screenWidth, width)
        val location = IntArray(2).also(anchor::getLocationOnScreen)
        val x = when (alignment) {
            HorizontalAlignment.LEFT -> location[0]
            HorizontalAlignment.CENTER -> location[0] + (anchor.width - width) / 2
            HorizontalAlignment.RIGHT -> location[0] + anchor.width - width
        }
        return x.coerceIn(0, (screenWidth - width).coerceAtLeast(0))
    }
}
