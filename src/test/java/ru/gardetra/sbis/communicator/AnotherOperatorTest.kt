/*
 * Runs the operator reassignment flow end to end under Robolectric. A client consultation is
 * created on a fresh channel, three operators are stored, and the main screen is opened on that
 * consultation's chat. Clicking the transfer button must start the operator picker activity, and
 * the recorded intent is then used to build that picker. The picker's list must hold only the
 * channel's operators, with the online one first. Picking a row must assign that operator to the
 * consultation and close only the picker.
 */
package ru.gardetra.sbis.communicator

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.evlaria.clients.brand.testing.idleUntil
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorActivity
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.consultations.generated.OperatorModel

@RunWith(RobolectricTestRunner::class)
class AnotherOperatorTest {

    @Test
    fun operatorsOfTheChannelAreListedOnlineFirstAndTheChosenOneGetsTheConsultationWhileTheMainScreenStays() {
        val app = RuntimeEnvironment.getApplication()
        val service = CRMConversationPlugin.consultationServiceProvider.get()
        val channel = UUID.randomUUID()
        // The `!!` fails the test right here if creating the consultation returns no conversation
        // id.
        val consultation = service.createByClient(channel).conversationId!!
        val offline = OperatorModel(UUID.randomUUID(), "Анна", channel, isOnline = false)
        val online = OperatorModel(UUID.randomUUID(), "Борис", channel, groupId = UUID.randomUUID(), isOnline = true)
        // reset() empties the shared provider singleton, so operators stored by other tests cannot
        // add rows and break the two-row wait below.
        val operators = OperatorCollectionProvider.instance().apply { reset() }
        // The third operator belongs to a random other channel and must be filtered out: three
        // operators are stored, but the list is expected to show two.
        listOf(offline, online, OperatorModel(UUID.randomUUID(), "Вера", UUID.randomUUID())).forEach(operators::put)

        // чат консультации на главном экране: кнопка передачи открывает окно выбора оператора
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtras(CRMConversationFragment.arguments(CRMCoreConversationInfo(consultation, UUID.randomUUID())))).setup()
        // The chat fragment is found in the main activity's content container, and the transfer
        // button is clicked on its view.
        main.get().supportFragmentManager.findFragmentById(AppR.id.main_content)!!.requireView()
            .findViewById<View>(R.id.communicator_crm_conversation_another_operator).performClick()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow application and replayed into buildActivity below.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CRMAnotherOperatorActivity::class.java.name, started.component!!.className)

        val host = Robolectric.buildActivity(CRMAnotherOperatorActivity::class.java, started).setup().get()
        // The list is reached by position: the first child of the content root, then that view's
        // first child. A change to the picker layout breaks these casts.
        val list = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as LinearLayout
        // Operators load in the background, so the test waits for both rows before reading their
        // texts.
        idleUntil { list.childCount == 2 }
        // Expected order is online operator, then offline one, although the offline one was stored
        // first.
        assertEquals(listOf("Борис", "Анна"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // Row 0 is the online operator, so its id is the one expected on the consultation.
        list.getChildAt(0).performClick()
        // Finishing the picker is the signal that the assignment was done, so operatorId is read
        // only after it.
        idleUntil { host.isFinishing }
        assertEquals(online.id, service.read(consultation)!!.operatorId)
        assertTrue(host.isFinishing)
        // Only the picker finishes; the main activity under it stays alive.
        assertFalse(main.get().isFinishing)
    }
}
