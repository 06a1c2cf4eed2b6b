package ru.gardetra.sbis.communicator

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.NoDataMessageRes
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationModule
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationModule_ProvideConversationComponentVMFactory
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationModule_ProvideConversationComponentWrapperFactory
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationModule_ProvideReadCommandFactory
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.Message

@RunWith(RobolectricTestRunner::class)
class ConversationListTest {

    private class Storage : ConversationCollectionStorage {
        val filters = mutableListOf<MessageCollectionFilter>()
        var disposed = false
        override suspend fun init(filter: MessageCollectionFilter) { filters += filter }
        override suspend fun get() = HierarchyCollectionOfMessage(arrayListOf(Message(text = "init")))
        override suspend fun changeFilter(filter: MessageCollectionFilter): HierarchyCollectionOfMessage {
            filters += filter
            return HierarchyCollectionOfMessage(arrayListOf(Message(text = "changed")))
        }
        override fun dispose() { disposed = true }
    }

    private val module = CRMConversationModule()
    private val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
    private val consultation = UUID.randomUUID()

    private fun awaitMain(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listComponentShowsTheCollectionOfItsFilterAndFollowsFilterChanges() {
        val vm = CRMConversationModule_ProvideConversationComponentVMFactory.provideConversationComponentVM(
            module, owner, CRMMessageMapper(null), CRMCoreConversationInfo(consultation, null))
        val storage = Storage()
        val component = CRMConversationModule_ProvideConversationComponentWrapperFactory.provideConversationComponentWrapper(module, vm, storage)
        shadowOf(Looper.getMainLooper()).idle()
        val start = MessageCollectionFilter(consultation, pageSize = ConversationListSizeSettings.pageSize)
        component.initCollection(start)
        awaitMain { vm.collection.value?.items?.firstOrNull()?.text == "init" }
        assertEquals("init", vm.collection.value!!.items[0].text)

        val older = start.copy(anchorMessageUuid = UUID.randomUUID())
        vm.changeFilter(older)
        awaitMain { vm.collection.value?.items?.firstOrNull()?.text == "changed" }
        vm.changeFilter(null)
        awaitMain { storage.filters.size == 3 }
        // the new filter, then the init filter in place of null
        assertEquals(listOf(start, older, start), storage.filters)

        component.dispose()
        assertTrue(storage.disposed)
        vm.changeFilter(older)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, storage.filters.size)
    }

    @Test
    fun pageSizesAndEmptyStubFollowTheDeviceAndTheKindOfConversation() {
        ConversationListSizeSettings.init(RuntimeEnvironment.getApplication())
        assertEquals(45, ConversationListSizeSettings.listSize)
        assertEquals(R.string.communicator_no_messages_is_channel, NoDataMessageRes(true)())
        assertEquals(R.string.communicator_stub_view_dialog_conversation_no_messages, NoDataMessageRes(false)())
    }

    @Test
    fun readCommandMarksMessagesOfTheCurrentUserAsOutgoingAndGivesNothingForAMissingOne() {
        val me = UUID.randomUUID()
        val known = UUID.randomUUID()
        val repository = object : CRMConversationRepository {
            override fun create() = Message()
            override fun read(uuid: UUID, refresh: Boolean) = if (uuid == known) Message(uuid) else null
            override fun getAuthorUuid(uuid: UUID) = me
            override fun update(message: Message) = message
            override fun delete(uuid: UUID) = true
        }
        val read = CRMConversationModule_ProvideReadCommandFactory.provideReadCommand(module, repository, CRMMessageMapper(me))
        assertTrue(read.refresh(known).blockingFirst().isOutgoing)
        assertEquals(0L, read.read(UUID.randomUUID()).count().blockingGet())
    }
}
