/*
 * Lays out two counters side by side, the accented one first and the unaccented one second. Each
 * setter writes to one counter only and leaves the other untouched.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.widget.LinearLayout
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter

/**
 * Счётчики большого заголовка: акцентный и неакцентный.
 */
class SbisTopNavigationCountersView(context: Context) : LinearLayout(context) {

    /** Акцентный счётчик. */
    val accented = SbisCounter(context).apply { isAccented = true }

    /** Неакцентный счётчик. */
    val unaccented = SbisCounter(context).apply { isAccented = false }

    /**
     * The order of the addView calls fixes the order on screen: the accented counter sits left of
     * the unaccented one in a horizontal row.
     */
    init {
        orientation = HORIZONTAL
        addView(accented)
        addView(unaccented)
    }

    /** @SelfDocumented */
    fun setAccentedCounter(value: Int) {
        accented.counter = value
    }

    /** @SelfDocumented */
    fun setUnaccentedCounter(value: Int) {
        unaccented.counter = value
    }
}
