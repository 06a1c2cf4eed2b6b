package ru.gardetra.sbis.communicator

import android.content.Context
import java.util.ArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent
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
}
