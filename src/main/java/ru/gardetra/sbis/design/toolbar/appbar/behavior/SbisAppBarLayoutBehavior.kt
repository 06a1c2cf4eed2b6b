/*
 * Extends the standard AppBarLayout behavior so that the end of a nested scroll can reshape the
 * collapsing toolbar. onStartNestedScroll records the scroll type. onStopNestedScroll reads that
 * type together with the stop type. When the only CollapsingToolbarLayout child has the snap flag,
 * it sets that child's minimum height from the current offset, then runs the base stop handling.
 * Starts must come before stops for the recorded type to match the current scroll.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.ViewAttributeUtil
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Реализация поведения лейаута, реагирующего на скроллы, с поддержкой
 * автоматического сворачивания и разворачивания соответствующих разметок.
 *
 * @property lastStartedType Тип последнего начатого скролла.
 */
class SbisAppBarLayoutBehavior : AppBarLayout.Behavior {

    private var offsetAnimator: ValueAnimator? = null
    /**
     * Stays 0 until the first nested scroll starts, and 0 equals ViewCompat.TYPE_TOUCH.
     */
    private var lastStartedType: Int = 0

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Stored before delegating so the later stop can tell whether this scroll began from a
        // touch or from a fling.
        lastStartedType = type
        return super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // singleOrNull yields null when there are no such children or several, and then the
        // minimum height is left unchanged.
        val view = abl.children.filterIsInstance<CollapsingToolbarLayout>().singleOrNull()
        val params = view?.layoutParams as AppBarLayout.LayoutParams?
        if (params != null && ViewAttributeUtil.hasFlag(params.scrollFlags, AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)) {
            // Runs when the scroll began by touch, or when this stop ends a non-touch scroll such
            // as a fling.
            if (lastStartedType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH) {
                val offsetValue = abs(topAndBottomOffset)
                // Example: a totalScrollRange of 200 gives 140, so offsets strictly between 70 and
                // 170 set the minimum height to 200 - 140 = 60 plus the default. Offsets of 70 or
                // less, or 170 or more, restore the default.
                val futureCollapsedCriteria = abl.totalScrollRange * .7f
                view?.minimumHeight =
                    when {
                        (offsetValue > futureCollapsedCriteria / 2 && offsetValue < (abl.totalScrollRange + futureCollapsedCriteria) / 2)
                        -> abl.totalScrollRange - futureCollapsedCriteria.roundToInt() + view.defaultMinimumHeight
                        else -> view.defaultMinimumHeight
                    }
            }
        }
        // Called after the height update, so the base stop handling works with the updated minimum
        // height.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    /**
     * Получить индекс одной из разметок [appBarLayout] на указанном [offset].
     */
    private fun getChildIndexOnOffset(appBarLayout: AppBarLayout, offset: Int): Int? {
        for (i in 0 until appBarLayout.childCount) {
            val view = appBarLayout.getChildAt(i)
            val top = view.top
            val bottom = view.bottom
            // Matches when the offset lies between minus the child's bottom and minus its top. For
            // example, a child spanning 0..100 matches offsets -100 through 0. A shared boundary
            // goes to the earlier child because the first match returns, and null means no child
            // covers the offset.
            if (offset in -bottom..-top) {
                return i
            }
        }
        return null
    }
}
