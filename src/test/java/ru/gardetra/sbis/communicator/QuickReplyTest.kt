/*
 * Tests chat pushes end to end. A consultation-message push delivered through PushService must
 * post a notification with one reply action and a content intent that opens the conversation
 * screen. A reply is sent by copying the action's saved broadcast intent, attaching RemoteInput
 * results under "ReplyMessage" and broadcasting the copy. Results are read back from the
 * MessageController fake, whose synced helper calls list twice for one filter and uses only the
 * second answer, or from the chat list rows. The controller field resets the fake once per test
 * instance, and JUnit creates a new instance for each test.
 */
package ru.gardetra.sbis.communicator

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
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
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.push.controller.MessagePushNotificationController.Companion as Push
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.push.generated.PushService

@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {

    /** Контроллер сообщений программы: замена нативного. */
    private val controller = MessageController.instance().also { it.reset() }

    /** Сообщения диалога [dialog] после синхронизации с облаком. */
    private fun synced(dialog: UUID) = MessageFilter(dialog).let { controller.list(it); controller.list(it).items }

    @Test
    fun chatPushShowsANotificationWhoseReplyIsSentToTheDialogAndWhoseTapOpensTheChat() {
        val app = RuntimeEnvironment.getApplication()
        val dialog = UUID.randomUUID()
        // The message is put into the controller before the push that refers to it by uuid.
        val message = Message(UUID.randomUUID(), dialog, "Заказ готов", isRead = false).also(controller::put)
        // The sender name becomes the notification title; the text and ids travel as string extras
        // under the controller's keys.
        PushService.instance().receive("push-1", PushType.CONSULTATION_MESSAGE.name, mapOf(
            Push.KEY_DIALOG to dialog.toString(), Push.KEY_MESSAGE to message.uuid.toString(), Push.KEY_SENDER to UUID.randomUUID().toString(),
            Push.KEY_SENDER_NAME to "Анна", Push.KEY_RECIPIENT to UUID.randomUUID().toString(), Push.KEY_TEXT to "Заказ готов"))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Анна", notification.extras.getString("android.title"))

        // ответ без текста не отправляется
        val action = notification.actions.single()
        // savedIntent is the intent the PendingIntent wraps; wrapping it in a new Intent makes a
        // copy, so the later reply intent starts without results from this send.
        app.sendBroadcast(Intent(shadowOf(action.actionIntent).savedIntent))
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        // The text has spaces around it and is expected in the dialog as "Спасибо!", so the reply
        // is trimmed before it is sent.
        RemoteInput.addResultsToIntent(action.remoteInputs, reply, Bundle().apply { putString("ReplyMessage", " Спасибо! ") })
        app.sendBroadcast(reply)
        val replied = listOf("Заказ готов" to true, "Спасибо!" to true)
        // Both messages must read as read, so replying is expected to mark the pushed message read
        // as well as add the reply.
        idleUntil { synced(dialog).map { it.text to it.isRead } == replied }
        assertEquals(replied, synced(dialog).map { it.text to it.isRead })

        // нажатие на уведомление открывает чат на главном экране
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        assertTrue(main.get().supportFragmentManager.findFragmentById(AppR.id.main_content) is CRMConversationFragment)
    }

    @Test
    fun theUsersMessagesFromTheChatAndTheNotificationAreOutgoingAndStaySoWhenTheChatIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Three random ids: the dialog, the user as the push recipient, and the operator as the
        // sender of the pushed message.
        val (dialog, me, operator) = List(3) { UUID.randomUUID() }
        val message = Message(UUID.randomUUID(), dialog, "Заказ готов", isRead = false, senderUuid = operator).also(controller::put)
        // No sender name or text is sent this time; the test uses only the notification's actions
        // and content intent.
        PushService.instance().receive("push-2", PushType.CONSULTATION_MESSAGE.name, mapOf(Push.KEY_DIALOG to dialog.toString(),
            Push.KEY_MESSAGE to message.uuid.toString(), Push.KEY_SENDER to operator.toString(), Push.KEY_RECIPIENT to me.toString()))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // Each call starts a fresh MainActivity from the same content intent and returns the
        // conversation fragment's root view, so a second call shows what a reopened chat rebuilds.
        fun openChat() = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
            .supportFragmentManager.findFragmentById(AppR.id.main_content)!!.requireView()
        // Casts each attached list child to TextView and reads it as its text paired with whether
        // its gravity includes END, which marks an outgoing message.
        fun View.rows() = findViewById<RecyclerView>(R.id.communicator_crm_conversation_list).run {
            (0 until childCount).map { (getChildAt(it) as TextView).run { text.toString() to (gravity and Gravity.END == Gravity.END) } }
        }

        val chat = openChat()
        idleUntil { chat.rows().size == 1 }
        // Each text is sent through the input and the send button, and the loop waits until it is
        // the last row before sending the next, which fixes the order.
        listOf("Первое", "Второе").forEach { text ->
            chat.findViewById<EditText>(R.id.communicator_crm_conversation_input).setText(text)
            chat.findViewById<View>(R.id.communicator_crm_conversation_send).performClick()
            idleUntil { chat.rows().lastOrNull()?.first == text }
        }
        val action = notification.actions.single()
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        RemoteInput.addResultsToIntent(action.remoteInputs, reply, Bundle().apply { putString("ReplyMessage", "Спасибо!") })
        // This reply reaches the same dialog while the chat is still open.
        app.sendBroadcast(reply)
        // сообщения пользователя исходящие, ответ из уведомления виден в открытом чате, и после нового открытия чата тоже
        val shown = listOf("Заказ готов" to false, "Первое" to true, "Второе" to true, "Спасибо!" to true)
        // Only the operator's message is not end-aligned; both typed messages and the notification
        // reply follow it in send order.
        idleUntil { chat.rows() == shown }
        assertEquals(shown, chat.rows())
        // A second activity must rebuild the same rows, directions included.
        val again = openChat()
        idleUntil { again.rows() == shown }
        assertEquals(shown, again.rows())
    }
}
