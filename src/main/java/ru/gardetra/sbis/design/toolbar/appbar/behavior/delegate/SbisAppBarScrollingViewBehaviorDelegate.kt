package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout

/**
 * Делегат поведения [SbisAppBarLayout] для прокручиваемого контента: решает, можно ли свернуть шапку.
 */
abstract class SbisAppBarScrollingViewBehaviorDelegate {

    /**
     * Можно ли свернуть [header] при текущем состоянии [child].
     */
    abstract fun shouldEnableCollapsing(parent: CoordinatorLayout, header: SbisAppBarLayout, child: View): Boolean

    /**
     * Обновить возможность сворачивания [header] по состоянию [child].
     *
     * @return новое значение возможности сворачивания
     */
    fun updateCollapsing(parent: CoordinatorLayout, header: SbisAppBarLayout, child: View): Boolean {
        val enabled = shouldEnableCollapsing(parent, header, child)
        header.isCollapsingEnabled = enabled
        return enabled
    }
}
