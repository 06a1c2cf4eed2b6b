/*
 * Opens the main activity with chat arguments for a consultation and checks the chat screen it
 * hosts against the shared MessageController. Each test first seeds or configures the controller,
 * then calls openChat to set up the activity. It then waits through rows() for the RecyclerView to
 * settle, because the collection is read in the background. The tests cover syncing a waiting
 * message and marking it read, sending trimmed replies, showing an operator's answer live and
 * aligned to the start side, and the empty stub plus network toast when sync fails.
 */
package ru.gardetra.sbis.communicator

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.evlaria.clients.brand.testing.idleUntil
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter

@RunWith(RobolectricTestRunner::class)
class ConversationMessagesPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * reset() clears the singleton controller, so messages left by earlier tests cannot add rows
     * to the counts expected here.
     */
    private val controller = MessageController.instance().also { it.reset() }
    /**
     * JUnit creates a new instance for each test, so each test gets its own consultation.
     */
    private val consultation = CRMConversationPlugin.consultationServiceProvider.get().createByClient(UUID.randomUUID()).conversationId!!
    private val me = UUID.randomUUID()
    /**
     * The activity controller is only built here. openChat calls setup later, so each test can
     * seed the controller before the chat loads.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtras(CRMConversationFragment.arguments(CRMCoreConversationInfo(consultation, me))))

    @After
    fun close() {
        // Destroys the activity after each test so its subscriptions do not outlive it.
        main.destroy()
    }

    /** Главный экран, открытый уведомлением о сообщении консультации: поверх него - чат. */
    private fun openChat(): View {
        main.setup()
        return main.get().supportFragmentManager.findFragmentById(AppR.id.main_content)!!.requireView()
    }

    /** Строки списка, когда их станет [count]: коллекция читается в фоне. */
    private fun View.rows(count: Int): List<TextView> {
        val list = findViewById<RecyclerView>(R.id.communicator_crm_conversation_list)
        // Waits until both the adapter count and the attached child count equal `count`. The
        // adapter can reach the count before the rows are laid out, and getChildAt would then miss
        // rows.
        idleUntil { list.adapter!!.itemCount == count && list.childCount == count }
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    private fun View.send(text: String) {
        findViewById<EditText>(R.id.communicator_crm_conversation_input).setText(text)
        findViewById<View>(R.id.communicator_crm_conversation_send).performClick()
    }

    @Test
    fun chatFromTheMainScreenShowsSyncedMessagesMarksThemReadAndSendsAReply() {
        // An unread incoming message exists only in the controller before the chat opens. Its
        // second text feeds the content description checked below.
        controller.put(Message(UUID.randomUUID(), consultation, "Здравствуйте", "Здравствуйте № 1 № 42", isRead = false))
        val chat = openChat()
        // кэш пуст, сообщение приходит с синхронизацией запроса чата
        val incoming = chat.rows(1)[0]
        assertEquals("Здравствуйте", incoming.text.toString())
        assertEquals("Здравствуйте msgNum 42", incoming.contentDescription)
        // Showing the message in the open chat marks it read in the controller.
        assertTrue(controller.list(MessageFilter(consultation)).items[0].isRead)

        // A whitespace-only input sends nothing: after both sends only one more row appears, and
        // its text is trimmed.
        chat.send("   ")
        chat.send(" Привет ")
        assertEquals("Привет", chat.rows(2)[1].text.toString())
        // Once the list has messages, the empty stub is hidden.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.communicator_crm_conversation_stub).visibility)
    }

    @Test
    fun anOperatorsAnswerThatArrivesWhileTheChatIsOpenShowsAtOnce() {
        val chat = openChat()
        chat.send("Где мой заказ?")
        chat.rows(1)
        // The answer comes from another sender after the chat is already open. It must appear as a
        // second row without reopening the chat.
        controller.put(Message(UUID.randomUUID(), consultation, "Уже едет", isRead = false, senderUuid = UUID.randomUUID()))
        val answer = chat.rows(2)[1]
        assertEquals("Уже едет", answer.text.toString())
        // Masks the gravity with START, so the check holds whatever other gravity bits are set.
        assertEquals(Gravity.START, answer.gravity and Gravity.START)
    }

    @Test
    fun emptyChatShowsItsStubAndAFailedSyncShowsTheNetworkError() {
        // Taking the controller offline makes the chat's sync fail, which should produce the
        // network error toast.
        controller.isOnline = false
        val chat = openChat()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.communicator_signing_network_error), ShadowToast.getTextOfLatestToast())
        val stub = chat.findViewById<TextView>(R.id.communicator_crm_conversation_stub)
        assertEquals(View.VISIBLE, stub.visibility)
        assertEquals(app.getString(R.string.communicator_stub_view_dialog_conversation_no_messages), stub.text.toString())
        val fragment = main.get().supportFragmentManager.findFragmentById(AppR.id.main_content) as CRMConversationFragment
        // After the failed sync, the presenter's collection helper holds no active request id.
        assertNull(fragment.presenter.collectionHelper.activeRequestId)
    }
}
