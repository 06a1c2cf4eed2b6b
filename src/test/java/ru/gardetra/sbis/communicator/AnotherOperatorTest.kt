package ru.gardetra.sbis.communicator

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorFragmentProvider
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.consultations.generated.OperatorModel
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class AnotherOperatorTest {

    @Test
    fun operatorsAreListedOnlineFirstAndTheChosenOneGetsTheConsultation() {
        val service = CRMConversationPlugin.consultationServiceProvider.get()
        val channel = UUID.randomUUID()
        val consultation = service.createByClient(channel).conversationId!!
        val offline = OperatorModel(UUID.randomUUID(), "Анна", channel, isOnline = false)
        val online = OperatorModel(UUID.randomUUID(), "Борис", channel, groupId = UUID.randomUUID(), isOnline = true)
        val operators = OperatorCollectionProvider.instance().apply { reset() }
        listOf(offline, online, OperatorModel(UUID.randomUUID(), "Вера", UUID.randomUUID())).forEach(operators::put)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = (activity.application as BrandApplication).pluginManager
            .getFeature(CRMAnotherOperatorFragmentProvider::class.java)!!
            .createCRMAnotherOperatorFragment(CRMAnotherOperatorParams(consultation, channel))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as LinearLayout
        idleUntil { list.childCount == 2 }
        assertEquals(listOf("Борис", "Анна"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        list.getChildAt(0).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(online.id, service.read(consultation)!!.operatorId)
        assertTrue(activity.isFinishing)
    }
}
