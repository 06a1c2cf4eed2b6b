package ru.gardetra.sbis.communicator

import android.content.Context
import java.util.ArrayList
import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_settings.ui.main_screen.di.DaggerNewNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @Test
    fun subtypeSelectionShowsTheSubtypesOfTheTypeAndTogglesTheClickedOne() {
        val changes = mutableListOf<String>()
        val service = object : PushService() {
            override fun getTypeSettings(type: String) =
                if (type == "news") arrayListOf(TypeSettingRow("promo", "Акции", true), TypeSettingRow("other", "", false)) else ArrayList()
            override fun setSubtypeEnabled(type: String, subtype: String, enabled: Boolean) { changes += "$type/$subtype=$enabled" }
        }
        val singleton = object : NotificationSettingsSingletonComponent {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getPushService() = DependencyProvider.create<PushService> { service }
            override fun getSettingsManagerProvider() = NotificationSettingsManagerProvider(getPushService())
            override fun getFragmentContainerIdProvider() = FragmentContainerIdProvider { android.R.id.content }
        }
        val component = DaggerSubtypeSelectionContentComponent.factory().create(singleton, TypeToNotify("news", "Новости"))
        var shown = emptyList<SubtypeToNotifyVM>()
        val presenter = component.getPresenter()
        presenter.attachView(object : SubtypeSelectionContentContract.View {
            override fun showSubtypes(subtypes: List<SubtypeToNotifyVM>) { shown = subtypes }
        })
        assertEquals(listOf(SubtypeToNotifyVM("promo", "Акции", true), SubtypeToNotifyVM("other", "Прочие уведомления", false)), shown)

        presenter.onSubtypeClick(shown[0])
        assertEquals(listOf("news/promo=false"), changes)
        assertEquals(listOf(false, false), shown.map { it.isChecked })
    }

    @Test
    fun mainScreenShowsTheTypeSettingsAndSwitchesTheClickedOneOrShowsTheErrorStub() {
        val changes = mutableListOf<String>()
        var failing = false
        val service = object : PushService() {
            override fun getTypeSettings(type: String) = arrayListOf(TypeSettingRow("promo", "$type promo", true))
            override fun setSubtypeEnabled(type: String, subtype: String, enabled: Boolean) {
                if (failing) error("offline")
                changes += "$type/$subtype=$enabled"
            }
        }
        val app = RuntimeEnvironment.getApplication()
        val singleton = object : NotificationSettingsSingletonComponent {
            override fun getContext(): Context = app
            override fun getPushService() = DependencyProvider.create<PushService> { service }
            override fun getSettingsManagerProvider() = NotificationSettingsManagerProvider(getPushService())
            override fun getFragmentContainerIdProvider() = FragmentContainerIdProvider { android.R.id.content }
        }
        val view = object : NotificationSettingsView {
            override var onSettingClick: ((String, Boolean) -> Unit)? = null
            var state: NotificationSettingsStore.State? = null
            override fun render(state: NotificationSettingsStore.State) { this.state = state }
        }
        val component = DaggerNewNotificationSettingsComponent.factory()
            .create(NotificationTypeData("news", "Новости"), { view }, SbisThemedContext(app), singleton)
        val controller = component.injector().inject(Fragment())
        controller.onViewCreated(View(app))
        assertEquals(NotificationSettingsStore.State("Новости", listOf(TypeSettingRow("promo", "news promo", true))), view.state)

        view.onSettingClick!!("promo", false)
        assertEquals(listOf("news/promo=false"), changes)
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })

        failing = true
        view.onSettingClick!!("promo", true)
        assertEquals(StubViewCase.SBIS_ERROR.getContent().messageRes, view.state!!.stub?.messageRes)
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })
        controller.onDestroy()
    }
}
