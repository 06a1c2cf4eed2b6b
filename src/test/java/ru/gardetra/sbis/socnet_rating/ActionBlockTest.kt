/*
 * Builds action block panels through the application's plugin feature. It checks estimating across
 * them through the module graph's rating controller and event subscriber. One test puts panels for
 * objects a, b and c into one activity and records each rating change the controller reports. The
 * other calls the mapper directly to see when a views text is produced.
 */
package ru.gardetra.sbis.socnet_rating

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockPresenter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper

@RunWith(RobolectricTestRunner::class)
class ActionBlockTest {

    @Test
    fun actionBlockFromTheAppEstimatesOnceAndReloadsOnlyOnItsObjectsEvents() {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        val feature = app.pluginManager.getFeature(ActionBlockFragmentFeature::class.java)!!
        val graph = SocnetRatingPlugin.graph(app)
        val changes = mutableListOf<Map<String, String>>()
        // Each change notification is recorded as its parameter map. The test expects exactly one,
        // from a's estimate.
        graph.ratingController.ratingObserver.subscribe(object : DataRefreshCallbackSocnet() {
            override fun execute(params: HashMap<String, String>) { changes += params }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each panel is a separately committed fragment with the same tag, so their reports differ
        // only by Id.
        fun panel(uuid: String, settings: ActionBlockSettings): LinearLayout {
            val fragment = feature.getActionBlockFragment(uuid, settings, "NEWS_LIST_ACTION_BLOCK_TAG", null)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return fragment.requireView() as LinearLayout
        }
        val estimable = ActionBlockSettings(showViews = true, canEstimate = true)
        val a = panel("a", estimable)
        val b = panel("b", estimable)
        val readOnly = panel("c", ActionBlockSettings(showViews = false, canEstimate = false))

        // The first child is the estimate control. Tapping it hides it and reports Key and Id
        // once.
        a.getChildAt(0).performClick()
        assertEquals(View.GONE, a.getChildAt(0).visibility)
        assertEquals(listOf(mapOf("Key" to "NEWS_LIST_ACTION_BLOCK_TAG", "Id" to "a")), changes)

        // "b" оценили в другом месте: панель обновляется только по событию о своём объекте
        graph.ratingController.estimate("b", false)
        // An event naming a leaves b's panel as it was, so its control stays visible.
        graph.eventSubscriber.publish(ActionBlockPresenter.RATING_CHANGED_EVENT, mapOf("Id" to "a"))
        assertEquals(View.VISIBLE, b.getChildAt(0).visibility)
        // Only the event naming b makes b's panel reload and hide its control.
        graph.eventSubscriber.publish(ActionBlockPresenter.RATING_CHANGED_EVENT, mapOf("Id" to "b"))
        assertEquals(View.GONE, b.getChildAt(0).visibility)

        // With canEstimate false the control starts hidden, and clicking it neither estimates c
        // nor reports a change.
        assertEquals(View.GONE, readOnly.getChildAt(0).visibility)
        readOnly.getChildAt(0).performClick()
        assertTrue(graph.ratingController.getRating("c").isCanEstimation)
        assertEquals(1, changes.size)
    }

    @Test
    fun viewsAreShownOnlyWhenAllowedAndPresent() {
        val app = RuntimeEnvironment.getApplication()
        // A text appears only when showViews is true and views is above zero. For example, (true,
        // 3) gives the plural string for 3, while (true, 0) and (false, 3) give null.
        fun viewsText(showViews: Boolean, views: Int) =
            ActionBlockMapper(app, PersonCollageLineViewPool(app), ActionBlockSettings(showViews, canEstimate = false))
                .map(SocnetRatingData("obj", views)).viewsText
        assertEquals(app.resources.getQuantityString(R.plurals.socnet_rating_views_count, 3, 3), viewsText(true, 3))
        assertNull(viewsText(true, 0))
        assertNull(viewsText(false, 3))
    }
}
