/*
 * Fixed colours for swipe menu items, which SwipeableLayout applies as item backgrounds.
 */
package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.ColorInt

/** Цвет пункта меню свайпа. */
enum class SwipeItemStyle(@ColorInt val color: Int) {
    /**
     * The hex literal exceeds Int range, so it is a Long, and toInt() wraps it into the signed Int
     * colour value.
     */
    RED(0xFFE53935.toInt()),
    GREY(0xFF9E9E9E.toInt()),
    BLUE(0xFF1E88E5.toInt())
}
