package ru.gardetra.sbis.communicator

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.di.MessageControllerProvider
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageService
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageServiceHelper
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.design.message_panel.domain.EditMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase

@RunWith(RobolectricTestRunner::class)
class MessagePanelMessageServiceTest {

    private val original = CommunicatorCommonPlugin.messageControllerProvider
    private val controller = InMemoryMessageController().also { c ->
        CommunicatorCommonPlugin.messageControllerProvider = MessageControllerProvider(DependencyProvider.create { c })
    }
    private val service = MessagePanelMessageService()
    private val helper = MessagePanelMessageServiceHelper()
    private val dialog = UUID.randomUUID()

    @After
    fun restore() {
        CommunicatorCommonPlugin.messageControllerProvider = original
    }

    @Test
    fun panelSendsAndEditsThroughThePlatformMessageController() = runBlocking {
        val sent = service.send(SendMessageUseCase(dialog), "Привет", emptyList())!!
        assertFalse(helper.isResultError(sent))
        assertEquals("Привет", service.getMessageText(sent.messageUuid!!, dialog))

        val edited = service.send(EditMessageUseCase(dialog, sent.messageUuid!!), "Здравствуйте", emptyList())!!
        assertEquals(sent.messageUuid, edited.messageUuid)
        assertEquals("Здравствуйте", service.getMessageText(sent.messageUuid!!, dialog))
    }

    @Test
    fun messageMissingLocallyIsSyncedAndAnUnknownOneIsReportedNotFound() = runBlocking {
        val onServer = Message(UUID.randomUUID(), dialog, "С сервера")
        controller.server[onServer.uuid] = onServer

        val synced = service.getMessage(SendMessageUseCase(dialog), onServer.uuid)!!
        assertEquals("С сервера", synced.data?.text)
        assertFalse(helper.isMessageError(synced))

        val missing = service.getMessage(SendMessageUseCase(dialog), UUID.randomUUID())!!
        assertEquals(ErrorCode.MESSAGE_ID_NOT_FOUND, missing.status.errorCode)
        assertTrue(helper.isMessageError(missing))
    }
}
