/*
 * Checks three parts of SbisAppBarLayout: the snap handling of its own behavior when a nested
 * scroll stops, the RecyclerView delegate that decides whether collapsing is allowed, and the
 * colour function that chooses the collapsed title style. Views are built on the application
 * wrapped in DesignAppTheme. The first test lays out a real CoordinatorLayout hierarchy so the
 * behavior works with real sizes.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.behavior.SbisAppBarLayoutBehavior
import ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate.SbisAppBarRecyclerViewBehaviorDelegate
import ru.gardetra.sbis.design.toolbar.appbar.color.CollapsingLayoutColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.color.CollapsingLayoutColorUpdateFunction.updateColorModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

@RunWith(RobolectricTestRunner::class)
class SbisAppBarBehaviorTest {

    /**
     * A new themed wrapper is made on each access, and the views below read their attributes from
     * DesignAppTheme.
     */
    private val context: Context
        get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DesignAppTheme)

    @Test
    fun snapStopSetsMinimumHeightInTheMiddleZone() {
        val parent = CoordinatorLayout(context)
        val appBar = SbisAppBarLayout(context)
        val collapsing = CollapsingToolbarLayout(context)
        // The collapsing child is 200 high and has SCROLL and SNAP flags, so the whole bar can
        // scroll away under snap rules; this gives a totalScrollRange of 200.
        appBar.addView(collapsing, AppBarLayout.LayoutParams(100, 200).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        })
        parent.addView(appBar, CoordinatorLayout.LayoutParams(100, 200))
        val target = View(context)
        // target stands in as the nested-scrolling child that is passed to onStopNestedScroll.
        parent.addView(target, CoordinatorLayout.LayoutParams(100, 400))
        // Exact 100×400 measuring and layout give every view real bounds before the behavior is
        // used.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 400)
        // Поведение шапка задаёт сама.
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as SbisAppBarLayoutBehavior

        // An offset of −100 puts the bar halfway through its 200 range when the touch scroll
        // stops.
        behavior.setTopAndBottomOffset(-100)
        behavior.onStopNestedScroll(parent, appBar, target, ViewCompat.TYPE_TOUCH)
        // totalScrollRange 200: критерий 140, смещение 100 в средней зоне -> 200 - 140 + 0.
        assertEquals(60, collapsing.minimumHeight)
    }

    @Test
    fun recyclerDelegateForbidsCollapsingOfShortList() {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val parent = CoordinatorLayout(context)
        // An empty list has nothing to scroll, so the delegate is expected to refuse collapsing.
        assertFalse(SbisAppBarRecyclerViewBehaviorDelegate().shouldEnableCollapsing(parent, SbisAppBarLayout(context), list))
    }

    @Test
    fun lightColorModelSelectsLightTitleStyles() {
        val layout = CollapsingToolbarLayout(context)
        // darkText false is expected to select the light collapsed title style, and a null model
        // to fall back to the dark one.
        with(CollapsingLayoutColorUpdateFunction) { layout.updateColorModel(ColorModel(0, darkText = false)) }
        assertEquals(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed, layout.collapsedTitleTextAppearance)
        with(CollapsingLayoutColorUpdateFunction) { layout.updateColorModel(null) }
        assertEquals(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark, layout.collapsedTitleTextAppearance)
    }
}
