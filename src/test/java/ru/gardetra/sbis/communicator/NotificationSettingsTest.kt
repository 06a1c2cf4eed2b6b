/*
 * Drives the notification settings feature under Robolectric in two ways. The first test opens the
 * settings section from the main activity and checks the type rows built from the shared
 * PushService fake. It then toggles one type and opens a subtype screen. The second test builds
 * the main-screen controller directly through its Dagger factory, with a hand-made view that
 * records each rendered state. Both tests call reset() on the process-wide PushService instance
 * before seeding rows, and the UI checks poll with idleUntil instead of asserting right after a
 * click.
 */
package ru.gardetra.sbis.communicator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.di.DaggerNewNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    /** Компонент настроек, который отдаёт плагин запущенного приложения. */
    private val settings: NotificationSettingsSingletonComponent
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(NotificationSettingsSingletonComponent::class.java)!!

    /**
     * Expects the settings fragment in main_content to host the notification screen as its only
     * child fragment, with one checkbox per root type in the order the types were put.
     */
    @Test
    fun settingsSectionOpensTheScreenThatSwitchesATypeAndOpensItsSubtypesWhereAClickTogglesOne() {
        // The empty key holds the root types, and a type's id is the key under which its subtypes
        // are stored, as the later getTypeSettings calls with "" and "news" show.
        val service = PushService.instance().apply { reset() }
        service.put("", TypeSettingRow("news", "Новости", true))
        service.put("", TypeSettingRow("chat", "Сообщения", true))
        service.put("news", TypeSettingRow("promo", "Акции", true))
        // The subtype with an empty title is expected to appear with a fallback label on the
        // subtype screen, as the assertion on that screen checks.
        service.put("news", TypeSettingRow("other", "", false))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The settings fragment is looked up right after this click with no idle in between, so
        // the navigation must have put it into main_content by then.
        activity.findViewById<ViewGroup>(R.id.main_navigation).click("Настройки")
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        settings.requireView().click("Уведомления")
        // Idling the main looper lets the child fragment transaction run; single() below throws if
        // the child manager then holds zero or several fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = settings.childFragmentManager.fragments.single()
        // Collects every CheckBox under root depth-first in child order, so list indexes follow
        // the row order; a view that is neither a CheckBox nor a ViewGroup adds nothing.
        fun boxes(root: View): List<CheckBox> = if (root is CheckBox) listOf(root) else
            (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { boxes(group.getChildAt(it)) } }.orEmpty()
        // The rows appear only after the settings load, so the test polls until both root types
        // are shown.
        idleUntil { boxes(screen.requireView()).size == 2 }
        assertEquals(listOf("Новости" to true, "Сообщения" to true), boxes(screen.requireView()).map { it.text.toString() to it.isChecked })

        // Unchecking the second row, "Сообщения", must write isEnabled = false back to the
        // service, which the poll then waits for.
        boxes(screen.requireView())[1].performClick()
        idleUntil { !service.getTypeSettings("")[1].isEnabled }
        // The first type stays enabled, so a click changes only its own row.
        assertEquals(listOf(true, false), service.getTypeSettings("").map { it.isEnabled })

        // подтипы типа "Новости": экран поверх настроек
        ((boxes(screen.requireView())[0].parent as ViewGroup).getChildAt(1)).performClick()
        // The opener is the second child of the row that holds the "Новости" box. After idling,
        // the subtype screen sits in the activity's fragment manager, not the settings child
        // manager, tagged with the type id.
        shadowOf(Looper.getMainLooper()).idle()
        val subtypes = activity.supportFragmentManager.findFragmentByTag("news")!!.requireView()
        // The rows come from the "news" key; the empty-titled subtype shows the fallback label and
        // keeps its false state.
        assertEquals(listOf("Акции" to true, "Прочие уведомления" to false), boxes(subtypes).map { it.text.toString() to it.isChecked })
        // There is no polling here, so the write caused by this click must reach the service
        // before performClick returns.
        boxes(subtypes)[0].performClick()
        assertEquals(listOf(false, false), service.getTypeSettings("news").map { it.isEnabled })
        // The boxes are read again and must mirror the service state.
        assertEquals(listOf(false, false), boxes(subtypes).map { it.isChecked })
    }

    /**
     * Builds the controller without an activity. The fake view keeps the last rendered state and
     * exposes the click callback that the controller installs.
     */
    @Test
    fun mainScreenShowsTheTypeSettingsAndSwitchesTheClickedOneOrShowsTheErrorStub() {
        val service = PushService.instance().apply { reset() }
        service.put("chat", TypeSettingRow("mention", "Упоминания", true))
        val app = RuntimeEnvironment.getApplication()
        // The callback starts as null, and the test later calls it with !!, so onViewCreated must
        // set it.
        val view = object : NotificationSettingsView {
            override var onSettingClick: ((String, Boolean) -> Unit)? = null
            var state: NotificationSettingsStore.State? = null
            override fun render(state: NotificationSettingsStore.State) { this.state = state }
        }
        // The factory gets the type whose subtypes are shown, a provider for the fake view, a
        // themed context and the running app's settings component; the bare Fragment is only
        // passed to inject.
        val controller = DaggerNewNotificationSettingsComponent.factory()
            .create(NotificationTypeData("chat", "Сообщения"), { view }, SbisThemedContext(app), settings)
            .injector().inject(Fragment())
        // The state is asserted with no idle after onViewCreated, so the first render must happen
        // synchronously inside that call.
        controller.onViewCreated(View(app))
        assertEquals(NotificationSettingsStore.State("Сообщения", listOf(TypeSettingRow("mention", "Упоминания", true))), view.state)

        // Switching "mention" off must update both the service row and the next rendered state.
        view.onSettingClick!!("mention", false)
        assertEquals(listOf(false), service.getTypeSettings("chat").map { it.isEnabled })
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })

        // подтипа нет у типа: сервис отказывает, экран показывает заглушку ошибки
        view.onSettingClick!!("missing", true)
        // The stub is compared by message resource only; the rows of the previous state must
        // survive the failed call unchanged.
        assertEquals(StubViewCase.SBIS_ERROR.getContent().messageRes, view.state!!.stub?.messageRes)
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })
        // Called after the last interaction with the view.
        controller.onDestroy()
    }
}
