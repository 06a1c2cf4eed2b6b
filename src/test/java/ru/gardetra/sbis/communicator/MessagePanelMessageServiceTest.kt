/*
 * Exercises the message panel service against the shared MessageController. Sending creates a
 * message whose text can be read back, and sending again with an edit use case changes that same
 * message. getMessage must return a message that exists only in the controller, and must report
 * MESSAGE_ID_NOT_FOUND for an unknown id, which the helper classifies as an error. runBlocking
 * runs the suspend calls of each test in order.
 */
package ru.gardetra.sbis.communicator

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageService
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageServiceHelper
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_panel.domain.EditMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase

@RunWith(RobolectricTestRunner::class)
class MessagePanelMessageServiceTest {

    /**
     * reset() empties the singleton controller so messages from other tests cannot be found by id.
     */
    private val controller = MessageController.instance().also { it.reset() }
    private val service = MessagePanelMessageService()
    private val helper = MessagePanelMessageServiceHelper()
    private val dialog = UUID.randomUUID()

    @Test
    fun panelSendsAndEditsThroughThePlatformMessageController() = runBlocking {
        // The `!!` fails the test if send returns null. The result carries the new message's uuid,
        // which the following calls use.
        val sent = service.send(SendMessageUseCase(dialog), "Привет", emptyList())!!
        assertFalse(helper.isResultError(sent))
        assertEquals("Привет", service.getMessageText(sent.messageUuid!!, dialog))

        // The edit use case targets the sent uuid. The result keeps that uuid, and the stored text
        // is replaced.
        val edited = service.send(EditMessageUseCase(dialog, sent.messageUuid!!), "Здравствуйте", emptyList())!!
        assertEquals(sent.messageUuid, edited.messageUuid)
        assertEquals("Здравствуйте", service.getMessageText(sent.messageUuid!!, dialog))
    }

    @Test
    fun messageMissingLocallyIsSyncedAndAnUnknownOneIsReportedNotFound() = runBlocking {
        val onServer = Message(UUID.randomUUID(), dialog, "С сервера")
        controller.put(onServer)

        // This message was put straight into the controller and never sent through the service,
        // yet getMessage still returns it with its text.
        val synced = service.getMessage(SendMessageUseCase(dialog), onServer.uuid)!!
        assertEquals("С сервера", synced.data?.text)
        assertFalse(helper.isMessageError(synced))

        // A random uuid matches no message and yields an error status, not null.
        val missing = service.getMessage(SendMessageUseCase(dialog), UUID.randomUUID())!!
        assertEquals(ErrorCode.MESSAGE_ID_NOT_FOUND, missing.status.errorCode)
        assertTrue(helper.isMessageError(missing))
    }
}
