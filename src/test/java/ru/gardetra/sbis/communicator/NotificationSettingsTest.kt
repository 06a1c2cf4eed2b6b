package ru.gardetra.sbis.communicator

import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.di.DaggerNewNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    /** Компонент настроек, который отдаёт плагин запущенного приложения. */
    private val settings: NotificationSettingsSingletonComponent
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(NotificationSettingsSingletonComponent::class.java)!!

    @Test
    fun subtypeSelectionShowsTheSubtypesOfTheTypeAndTogglesTheClickedOne() {
        val service = PushService.instance()
        service.put("news", TypeSettingRow("promo", "Акции", true))
        service.put("news", TypeSettingRow("other", "", false))
        val presenter = DaggerSubtypeSelectionContentComponent.factory().create(settings, TypeToNotify("news", "Новости")).getPresenter()
        var shown = emptyList<SubtypeToNotifyVM>()
        presenter.attachView(object : SubtypeSelectionContentContract.View {
            override fun showSubtypes(subtypes: List<SubtypeToNotifyVM>) { shown = subtypes }
        })
        assertEquals(listOf(SubtypeToNotifyVM("promo", "Акции", true), SubtypeToNotifyVM("other", "Прочие уведомления", false)), shown)

        presenter.onSubtypeClick(shown[0])
        assertEquals(listOf(false, false), service.getTypeSettings("news").map { it.isEnabled })
        assertEquals(listOf(false, false), shown.map { it.isChecked })
    }

    @Test
    fun mainScreenShowsTheTypeSettingsAndSwitchesTheClickedOneOrShowsTheErrorStub() {
        val service = PushService.instance()
        service.put("chat", TypeSettingRow("mention", "Упоминания", true))
        val app = RuntimeEnvironment.getApplication()
        val view = object : NotificationSettingsView {
            override var onSettingClick: ((String, Boolean) -> Unit)? = null
            var state: NotificationSettingsStore.State? = null
            override fun render(state: NotificationSettingsStore.State) { this.state = state }
        }
        val controller = DaggerNewNotificationSettingsComponent.factory()
            .create(NotificationTypeData("chat", "Сообщения"), { view }, SbisThemedContext(app), settings)
            .injector().inject(Fragment())
        controller.onViewCreated(View(app))
        assertEquals(NotificationSettingsStore.State("Сообщения", listOf(TypeSettingRow("mention", "Упоминания", true))), view.state)

        view.onSettingClick!!("mention", false)
        assertEquals(listOf(false), service.getTypeSettings("chat").map { it.isEnabled })
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })

        // подтипа нет у типа: сервис отказывает, экран показывает заглушку ошибки
        view.onSettingClick!!("missing", true)
        assertEquals(StubViewCase.SBIS_ERROR.getContent().messageRes, view.state!!.stub?.messageRes)
        assertEquals(listOf(false), view.state!!.settings.map { it.isEnabled })
        controller.onDestroy()
    }
}
