package ru.gardetra.sbis.communicator

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeature
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ConversationMessagesPresenterTest {

    private val controller = MessageController.instance().also { it.reset() }
    private val consultation = UUID.randomUUID()
    private val incoming = Message(UUID.randomUUID(), consultation, "Здравствуйте", "Здравствуйте № 1 № 42", isRead = false)
        .also { controller.put(it); controller.list(request(null)) }

    private val chat = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
        .getFeature(CRMConversationFeature::class.java)!!
        .createConversationFragment(CRMCoreConversationInfo(consultation, UUID.randomUUID())) as CRMConversationFragment
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        .also { it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow() }

    @After
    fun restore() {
        activity.destroy()
    }

    private fun request(id: String?) = MessageFilter(consultation).apply { requestId = id }

    private fun <V : View> view(id: Int) = chat.requireView().findViewById<V>(id)
    /** Строка [position] списка, когда она покажется: коллекция читается в фоне. */
    private fun shown(position: Int): TextView? {
        val list = view<RecyclerView>(R.id.communicator_crm_conversation_list)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView as TextView?
    }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chatShowsTheMessagesMarksIncomingReadAndShowsASentTextAsOutgoing() {
        assertEquals("Здравствуйте", shown(0)!!.text.toString())
        // номер сообщения для тестовой среды — после последней метки, у текста без номера его нет
        assertEquals("Здравствуйте msgNum 42", shown(0)!!.contentDescription)
        assertTrue(controller.list(request(null)).items[0].isRead)
        view<EditText>(R.id.communicator_crm_conversation_input).setText(" Привет ")
        view<View>(R.id.communicator_crm_conversation_send).performClick()
        assertEquals("Привет", shown(1)!!.contentDescription)
        assertEquals(Gravity.END, shown(1)!!.gravity and Gravity.END)
    }

    @Test
    fun refreshEventOfTheActiveRequestReportsANetworkErrorOrMovesToTheTarget() {
        val helper = chat.presenter.collectionHelper
        helper.setTarget(incoming.uuid, "req-1")
        controller.isOnline = false
        controller.list(request("req-2")) // another request
        controller.list(request("req-1"))
        idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.communicator_signing_network_error), ShadowToast.getTextOfLatestToast())
        assertNull(helper.targetMessageUuid)
        controller.isOnline = true
        helper.setTarget(incoming.uuid, "req-3")
        controller.list(request("req-3")).also { idle() }
        assertNull(helper.activeRequestId)
        assertEquals(incoming.uuid, helper.targetMessageUuid)
    }
}
