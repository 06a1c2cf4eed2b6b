/*
 * Gets the course users panel from the application's plugin manager, attaches it to a bare
 * activity and drives it through its view. The list must be backed by the panel's adapter, and a
 * tap followed by the apply button must deliver the chosen user as a fragment result. The result
 * listener is registered under the params' request key before the fragment is added, so the result
 * posted on apply reaches it.
 */
package ru.gardetra.sbis.showcase.course_users_panel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.PersonRegistrationInfo

@RunWith(RobolectricTestRunner::class)
class CourseUsersPanelTest {

    @Test
    fun panelFromThePluginGetsItsAdapterAndReturnsThePickedUser() {
        val anna = PersonRegistrationInfo("Анна", "+79000000001")
        val oleg = PersonRegistrationInfo("Олег", "+79000000002")
        // The params carry the result key, the title, both candidates and Anna's phone as the
        // preselected entry. Picking Oleg later must replace her, not join her.
        val params = CourseUsersPanelParams("users", "Кто пойдёт", listOf(anna, oleg), listOf(anna.phone))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: List<*>? = null
        activity.supportFragmentManager.setFragmentResultListener("users", activity) { _, result ->
            picked = result.getParcelableArrayList<PersonRegistrationInfo>(CourseUsersPanelParams.RESULT_USERS)
        }
        val fragment = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CourseUsersPanelFeature::class.java)!!.createCourseUsersPanelFragment(params)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs posted work, so the view and adapter are filled before they
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // Граф панели внедрил адаптер в вид: список показывает обоих участников.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.course_users_panel_recycler_view)
        assertTrue(list.adapter is CourseUsersPanelAdapter)
        assertEquals(2, list.adapter!!.itemCount)

        // Выбрать можно одного: Олег заменяет Анну, «Применить» отдаёт только его.
        list.measure(0, 0)
        // A RecyclerView creates view holders only after measure and layout. A 1000 by 1000 box is
        // enough to lay out both rows, so position 1 has a holder to click.
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<android.view.View>(R.id.course_users_panel_apply_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // picked stays null until the apply click publishes a result, so a missing result also
        // fails here.
        assertEquals(listOf(oleg), picked)
    }
}
