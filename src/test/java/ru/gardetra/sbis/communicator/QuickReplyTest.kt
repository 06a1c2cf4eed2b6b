package ru.gardetra.sbis.communicator

import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import java.util.ArrayList
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.di.MessageControllerProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.communicator.receiver.QuickReplyReceiver
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {

    private class Controller : InMemoryMessageController() {
        val sent = mutableListOf<String>()
        val read = mutableListOf<UUID>()
        override fun enqueueMessage2(conversationUuid: UUID?, folderUuid: UUID?, text: String, documentUuid: UUID?,
                                     recipients: ArrayList<UUID>, attachments: ArrayList<String>?, answeredMessageUuid: UUID?,
                                     quotedMessageUuid: UUID?, serviceObject: String?, requestId: String?): SendMessageResult {
            sent += "$conversationUuid:$text:$recipients"
            return SendMessageResult(conversationUuid, UUID.randomUUID())
        }
        override fun markMessagesAsRead(conversationUuid: UUID, messages: ArrayList<UUID>) { read += messages }
    }

    private val original = CommunicatorCommonPlugin.messageControllerProvider

    @After
    fun restore() {
        CommunicatorCommonPlugin.messageControllerProvider = original
    }

    /** Ответ из уведомления: явный интент приёмнику, объявленному в манифесте. */
    private fun replyIntent(dialog: UUID, message: UUID, person: UUID, reply: String?) =
        Intent(RuntimeEnvironment.getApplication(), QuickReplyReceiver::class.java).apply {
        putExtra("DialogUuid", dialog)
        putExtra("MessageUuid", message)
        putExtra("PersonModel", MessagePushModel.Sender(person, "Анна"))
        if (reply != null) {
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("ReplyMessage").build()), this,
                Bundle().apply { putString("ReplyMessage", reply) })
        }
    }

    @Test
    fun replyTypedIntoTheNotificationIsSentToTheDialogAndMarksTheMessageRead() {
        val controller = Controller()
        CommunicatorCommonPlugin.messageControllerProvider = MessageControllerProvider(DependencyProvider.create { controller })
        val app = RuntimeEnvironment.getApplication()
        val dialog = UUID.randomUUID()
        val message = UUID.randomUUID()
        val person = UUID.randomUUID()

        // no reply text: nothing is sent
        app.sendBroadcast(replyIntent(dialog, message, person, null))
        app.sendBroadcast(replyIntent(dialog, message, person, " Спасибо! "))
        idleUntil { controller.read.isNotEmpty() }
        assertEquals(listOf("$dialog:Спасибо!:[$person]"), controller.sent)
        assertEquals(listOf(message), controller.read)
    }
}
