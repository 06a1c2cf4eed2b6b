/*
 * Checks on Robolectric that SbisTopNavigationView renders each content type into its child views.
 * A large title must carry a live accented counter. A small title must pass sync state, title
 * alignment and left icon size on to the views. Tabs must mirror the selected tab into the
 * collapsed title. Each test builds the view on the application context with no parent and sets
 * content; where flows are involved it drains the main looper before asserting, so work queued on
 * the main thread has run.
 */
package ru.gardetra.sbis.design.topNavigation

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

@RunWith(RobolectricTestRunner::class)
class SbisTopNavigationViewTest {

    /**
     * A getter, so each access asks Robolectric for the application of the current test instead of
     * keeping one across tests.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun largeTitleShowsTitleCountersAndNoIconText() {
        val view = SbisTopNavigationView(context)
        val accented = MutableStateFlow(3)
        view.setContent(SbisTopNavigationContent.LargeTitle(PlatformSbisString.Value("Заказы"), accentedCounter = accented))
        // The accented counter is a StateFlow; idling the main looper lets whatever the view
        // queued on the main thread run before the counter is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Заказы", view.titleView?.text.toString())
        assertEquals("Заказы", view.collapsedTitleView.text.toString())
        assertFalse(view.titleRightIcon!!.visibility == View.VISIBLE)
        // Guards against the icon text being built from a null turned into a string, which would
        // show the literal "null".
        assertNotEquals("null", view.titleRightIcon?.text?.toString())
        assertEquals(3, view.largeTitleCounter!!.accented.counter)

        // Emitting again to the same flow checks that the view keeps collecting after the first
        // value: 3 then 5 must reach both the controller and the counter view.
        accented.value = 5
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, view.controller.accentedCounter)
        assertEquals(5, view.largeTitleCounter!!.accented.counter)
    }

    @Test
    fun syncStateAlignmentAndLeftIconSizeApplyToViews() {
        val view = SbisTopNavigationView(context)
        view.setContent(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value("Кафе")))
        // syncState is set after content; Running must show the flat indicator, hide the
        // no-network icon and flag the title position for update.
        view.syncState = SbisTopNavigationSyncState.Running
        assertEquals(View.VISIBLE, view.flatIndicator.visibility)
        assertEquals(View.GONE, view.noNetworkIcon.visibility)
        assertEquals(true, view.controller.needUpdateTitlePosition)

        view.controller.titleAlignment = HorizontalAlignment.CENTER
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical part of the gravity, so only
        // horizontal centring is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, view.titleView!!.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)

        view.controller.leftIconSize = SbisDimen.Px(30)
        // Px(30) must arrive as textSize 30f on the back button, so the pixel value is applied as
        // is, without scaling.
        assertEquals(30f, view.backBtn!!.textSize)
    }

    @Test
    fun tabsContentPutsSelectedTabToCollapsedTitle() {
        val view = SbisTopNavigationView(context)
        val tabs = listOf(SbisTabsViewItem("Меню"), SbisTabsViewItem("Акции"))
        view.setContent(SbisTopNavigationContent.Tabs(tabs))
        assertEquals("Меню", view.collapsedTitleView.text.toString())
        // Before the click the collapsed title shows the first tab; clicking child 1 must move the
        // second tab's text there.
        view.tabsView!!.getChildAt(1).performClick()
        assertEquals("Акции", view.collapsedTitleView.text.toString())
    }
}
