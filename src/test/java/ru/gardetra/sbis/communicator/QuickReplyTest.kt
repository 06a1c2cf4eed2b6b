package ru.gardetra.sbis.communicator

import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.communicator.receiver.QuickReplyReceiver
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {

    /** Контроллер сообщений программы: замена нативного. */
    private val controller = MessageController.instance().also { it.reset() }

    /** Сообщения диалога [dialog] после синхронизации с облаком. */
    private fun synced(dialog: UUID) = MessageFilter(dialog).let { controller.list(it); controller.list(it).items }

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
        val app = RuntimeEnvironment.getApplication()
        val dialog = UUID.randomUUID()
        val message = Message(UUID.randomUUID(), dialog, "Заказ готов", isRead = false).also(controller::put)
        val person = UUID.randomUUID()

        // no reply text: nothing is sent
        app.sendBroadcast(replyIntent(dialog, message.uuid, person, null))
        app.sendBroadcast(replyIntent(dialog, message.uuid, person, " Спасибо! "))
        idleUntil { synced(dialog).size == 2 }
        assertEquals(listOf("Заказ готов" to true, "Спасибо!" to true), synced(dialog).map { it.text to it.isRead })
    }
}
